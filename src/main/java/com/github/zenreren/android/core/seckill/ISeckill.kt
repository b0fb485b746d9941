package com.github.zenreren.android.core.seckill

/**
 * 定义秒杀的接口
 * 返回后台秒杀的相关数据
 *
 */
interface ISeckill {

    /**
     * 活动开始日期
     */
    fun getBeginDateStr(): String

    /**
     * 活动结束日期
     */
    fun getEndDateStr(): String

    /**
     * 每天开始秒杀时间
     */
    fun getBeginTimeStr(): String

    /**
     * 每天秒杀结束时间
     */
    fun getEndTimeStr(): String
}
