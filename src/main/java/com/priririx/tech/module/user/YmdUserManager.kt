package com.priririx.tech.module.user

import android.content.Context
import com.priririx.tech.base.preference.PreferenceManager
import com.priririx.tech.module.router.bean.IUser

class YmdUserManager(context: Context) : PreferenceManager(context, "pref_user") {

    fun saveUser(user: IUser?) {
        if (user == null) return
        val editor = getEditor()
        editor.putString("uid", user.userId)
        editor.putString("nick_name", user.userNickName)
        editor.putString("mobile", user.userMobile)
        editor.putString("head", user.userPortrait)
        editor.putInt("gender", user.userGender)
        // The IUser new-user flag is stored as an int; isNewUser() below treats only 1 as new.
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
        // -10 is returned when no gender is stored; getGenderText shows it, like any value other
        // than 1 or 2, as "未填写".
        return getInt("gender", -10)
    }

    fun getGenderText(): String {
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
        // With nothing saved, the default 1 makes the user count as new.
        return getInt("is_new", 1) == 1
    }
}
