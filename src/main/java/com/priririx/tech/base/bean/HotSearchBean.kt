package com.priririx.tech.base.bean

/**
 * 热搜关键字实体类
 */
class HotSearchBean(
    val word: String = ""
) : BaseBean()
