package com.priririx.tech.base.bean.local

/**
 * An activity (relay or assist) seen by the current user: sponsor, joiner or helper.
 */
interface IActive {
    fun isSponsor(): Boolean

    fun isJoiner(): Boolean

    fun isHelper(): Boolean
}
