/*
 * Marker interface with no members, implemented by SingleRequest.
 */
package com.github.zenreren.android.arch.network.request

interface Request
