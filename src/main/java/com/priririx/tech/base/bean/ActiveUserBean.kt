/*
 * Holds a user's activity record, and maps the integer status onto success, ongoing and failure
 * checks.
 */
package com.priririx.tech.base.bean

class ActiveUserBean(
        val createTime: String?,
        val nickName: String?,
        val icon: String?,
        val memberId: String?,
        val status: Int,
        val step: Int,
        val action: String?
): BaseBean() {
    val actionDesc: String?
        get() = action

    val nickname: String?
        get() = nickName

    val userIcon: String?
        get() = icon

    /**
     * The status codes are 2 for failure, 1 for ongoing and 3 for success, and any other value
     * makes all three checks false.
     */
    fun isFail() = status == 2

    fun isOngoing() = status == 1

    val isSuccess: Boolean
        get() = status == 3

    /**
     * This is true only when the icon URL contains the host string below, and a null icon gives
     * false.
     */
    fun skipCache() : Boolean {
        return icon?.contains("qlogo.cn") ?: false
    }
}
