/*
 * Holds one countdown reading as display strings, defaulting to "00" fields and a "0" tenths
 * digit. It is mutable so one instance can be refilled each tick. reset restores the defaults and
 * returns itself, and toString joins the fields with colons.
 */
package com.github.zenreren.android.core.seckill

/**
 * 倒计时的相关信息缓存
 * @apiNote 倒计时虽然进行取时差了，但还是要实时计算刷新界面,直接new对象，可能产生很多对象，
 * 此处要想办法进行优化和缓存
 */
class CountDownInfo(
    var day: String,
    var hour: String,
    var minute: String,
    var second: String,
    var millisSeconds: String
) {
    constructor() : this("00", "00", "00", "00", "0")

    fun reset(): CountDownInfo {
        this.day = "00"
        this.hour = "00"
        this.minute = "00"
        this.second = "00"
        this.millisSeconds = "0"
        return this
    }

    override fun toString(): String {
        return "${day}:${hour}:${minute}:${second}:${millisSeconds}"
    }
}
