package com.priririx.tech.ymd

import android.widget.TextView
import android.widget.Toast
import com.github.zenreren.android.core.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The text of the last toast the app showed (the app's toasts carry their own view, see LzyToast) */
fun latestToastText(): String? = ShadowToast.getLatestToast()?.let(::toastText)

/** The texts of all toasts shown so far in the test */
fun shownToastTexts(): List<String?> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map(::toastText)

private fun toastText(toast: Toast) = toast.view?.findViewById<TextView>(R.id.txt_message)?.text?.toString()
