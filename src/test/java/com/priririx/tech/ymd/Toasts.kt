package com.priririx.tech.ymd

import android.widget.TextView
import com.github.zenreren.android.core.R
import org.robolectric.shadows.ShadowToast

/** The text of the last toast the app showed (the app's toasts carry their own view, see LzyToast) */
fun latestToastText(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.txt_message)?.text?.toString()
