/*
 * Wraps one private SharedPreferences file named by the caller, with typed writers that each open
 * their own editor and apply it, so every put is a separate background write. Subclasses pass
 * their file name and build properties on putValue and getString.
 */
package com.priririx.tech.base.preference

import android.content.Context
import android.content.SharedPreferences

open class PreferenceManager(context: Context, prefName: String) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE)

    /**
     * Dispatches on the runtime type; a null value or any other type, such as Double, throws
     * IllegalArgumentException.
     */
    fun <T> putValue(key: String, value: T) {
        when (value) {
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Float -> putFloat(key, value)
            is Boolean -> putBoolean(key, value)
            is Long -> putLong(key, value)
            else -> throw IllegalArgumentException("unSupport type:$value")
        }
    }

    fun getInt(key: String, default: Int) = preferences.getInt(key, default)

    /**
     * A missing key comes back as an empty string, so callers cannot tell unset from empty.
     */
    fun getString(key: String) = preferences.getString(key, null).orEmpty()

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun putFloat(key: String, value: Float) {
        preferences.edit().putFloat(key, value).apply()
    }

    /**
     * apply writes in the background, while commit writes before returning.
     */
    fun clear(async: Boolean = true) {
        if (async) {
            preferences.edit().clear().apply()
        } else {
            preferences.edit().clear().commit()
        }
    }

    fun edit(): SharedPreferences.Editor {
        return preferences.edit()
    }
}
