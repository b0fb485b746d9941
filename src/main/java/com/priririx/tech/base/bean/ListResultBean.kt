package com.priririx.tech.base.bean

/**
 * 列表结果实体类
 */
class ListResultBean<T>(
    /**
     * 总记录数
     */
    val total: Int,
    /**
     * 总页数
     */
    val totalPage: Int,
    /**
     * 每页条数
     */
    val pageSize: Int,
    /**
     * 列表实体类
     */
    val list: List<T>
) : BaseBean()
