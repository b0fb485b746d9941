/*
 * Selects which frame layout BaseActivity inflates in onCreate; Flat is the default.
 */
package com.github.zenreren.android.app.activity

enum class LayoutMode {
    Flat,
    Overflow
}
