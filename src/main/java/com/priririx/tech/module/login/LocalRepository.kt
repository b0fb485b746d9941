/*
 * Keeps the login token in the preference file "pref_login" as a head part and a token part, and
 * can rebuild or wipe them.
 */
package com.priririx.tech.module.login

import android.content.Context

import com.priririx.tech.base.preference.PreferenceManager

class LocalRepository(context: Context) {
    private val preferenceManager = PreferenceManager(
        context, "pref_login"
    )

    fun saveToken(tokenHead: String?, token: String?) {
        val editor = preferenceManager.edit()
        editor.putString("token_head", tokenHead)
        editor.putString("token", token)
        editor.commit()
    }

    /**
     * Returns head followed directly by token with no separator, so "x" and "y" give "xy".
     */
    fun getToken(): String {
        return preferenceManager.getString("token_head") + preferenceManager.getString("token")
    }

    fun clear() {
        preferenceManager.clear()
    }
}
