/*
 * Builds ViewPager fragment tags.
 */
package com.github.zenreren.android.core.ext

import android.support.v4.view.ViewPager

/**
 * View id 7 and position 2 give "android:switcher:7:2".
 */
fun ViewPager.getFragmentTag(position: Int): String = "android:switcher:${this.id}:$position"
