/*
 * A marker for activities that supply a layout id; it adds no members.
 */
package com.github.zenreren.android.app.activity

import com.github.zenreren.android.app.Interface

interface ActivityInterface : Interface
