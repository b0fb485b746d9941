/*
 * Keeps the signed-in user's profile in the preference store named pref_user. saveUser, the
 * setters and the getters all share the same fixed keys. saveUser writes a whole IUser at once,
 * while each setter overwrites a single key. Reads that find nothing fall back to defaults: gender
 * -10 and is_new 1.
 */
package com.priririx.tech.module.user

import android.content.Context
import com.priririx.tech.base.preference.PreferenceManager
import com.priririx.tech.module.router.bean.IUser

class YmdUserManager(context: Context) : PreferenceManager(context, "pref_user") {

    fun saveUser(user: IUser?) {
        // A null user returns early, so the values already stored stay as they are.
        if (user == null) return
        // All six fields go into one editor and are written by a single commit.
        val editor = edit()
        editor.putString("uid", user.getUserId())
        editor.putString("nick_name", user.getUserNickName())
        editor.putString("mobile", user.getUserMobile())
        editor.putString("head", user.getUserPortrait())
        editor.putInt("gender", user.getUserGender())
        editor.putInt("is_new", user.isNewUser())
        editor.commit()
    }

    fun setMobile(mobile: String) {
        putValue("mobile", mobile)
    }

    fun setNickName(nickname: String) {
        putValue("nick_name", nickname)
    }

    fun setHead(url: String) {
        putValue("head", url)
    }

    fun setGender(gender: Int) {
        putValue("gender", gender)
    }

    fun getNickName(): String? {
        return getString("nick_name")
    }

    fun getMobile(): String? {
        return getString("mobile")
    }

    fun getHead(): String? {
        return getString("head")
    }

    fun getGender(): Int {
        return getInt("gender", -10)
    }

    fun getGenderText(): String {
        // Code 1 maps to male and 2 to female; anything else, including the -10 default, gives the
        // not-filled text.
        return when (getGender()) {
            1 -> "男"
            2 -> "女"
            else -> "未填写"
        }
    }

    fun getUid(): String? {
        return getString("uid")
    }

    fun isNewUser(): Boolean {
        // With no stored value the default 1 applies, so a user counts as new until saveUser
        // stores something else.
        return getInt("is_new", 1) == 1
    }
}
