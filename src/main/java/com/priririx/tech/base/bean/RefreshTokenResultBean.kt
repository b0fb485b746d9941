package com.priririx.tech.base.bean

/**
 * 刷新令牌结果实体类
 */
class RefreshTokenResultBean(
    // Bearer
    val tokenHead: String?,
    val token: String?
) : BaseBean()
