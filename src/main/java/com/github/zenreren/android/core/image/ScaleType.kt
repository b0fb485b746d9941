/*
 * Three scaling modes that the image loader maps onto Glide transformations.
 */
package com.github.zenreren.android.core.image

enum class ScaleType{
    /**
     * centerCrop
     */
    CENTER_CROP,
    /**
     * CENTER_INSIDE
     */
    CENTER_INSIDE,
    /**
     * FitCenter
     */
    FIT_CENTER
}
