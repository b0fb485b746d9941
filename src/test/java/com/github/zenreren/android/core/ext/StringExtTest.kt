/*
 * Checks that getMimeType maps lowercase jpg, jpeg and png names to image types and treats an
 * uppercase extension as unknown.
 */
package com.github.zenreren.android.core.ext

import org.junit.Assert.assertEquals
import org.junit.Test

class StringExtTest {
    @Test
    fun mimeTypeOfLocalImages() {
        assertEquals("image/jpeg", "a.jpg".getMimeType())
        assertEquals("image/jpeg", "a.jpeg".getMimeType())
        assertEquals("image/png", "a.png".getMimeType())
        assertEquals("*/unknown", "a.PNG".getMimeType())
    }
}
