/*
 * Empty OnPageChangeListener; subclasses override only the callbacks they need, as the photo
 * viewer does with onPageSelected.
 */
package com.github.zenreren.android.core.image.photoview

import android.support.v4.view.ViewPager

/**
 * OnPageChangeListener的空实现，按需重写
 *
 */

open class SimplePageChangListener : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }
}
