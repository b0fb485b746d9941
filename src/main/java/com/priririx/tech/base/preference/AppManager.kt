/*
 * Keeps two video URLs and a welcome-display flag in the private "pref_app" preferences file.
 */
package com.priririx.tech.base.preference

import android.content.Context

class AppManager(context: Context) : PreferenceManager(context, "pref_app") {

    /**
     * Reads back as an empty string when never set.
     */
    var freeVideoUrl: String
        get() = getString("free_video_url")
        set(url) = putValue("free_video_url", url)

    var launchVideoUrl: String
        get() = getString("launch_video_url")
        set(url) = putValue("launch_video_url", url)

    fun setWelcomeDisplay(display: Boolean) {
        putValue("welcome_display", display)
    }

}
