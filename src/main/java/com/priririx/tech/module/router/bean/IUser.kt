/*
 * Read-only contract for a user's id, nickname, mobile, portrait, gender and new-user status.
 */
package com.priririx.tech.module.router.bean

interface IUser {

    fun getUserId(): String?

    fun getUserNickName(): String?

    fun getUserMobile(): String?


    fun getUserPortrait(): String?

    fun getUserGender(): Int

    fun isNewUser(): Int
}
