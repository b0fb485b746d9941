/*
 * Share service contract; it adds no members of its own to IWXShareProvider.
 */
package com.github.zenreren.android.core.share.provider

interface IShareService : IWXShareProvider
