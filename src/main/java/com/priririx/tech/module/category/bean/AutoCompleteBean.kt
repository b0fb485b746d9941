package com.priririx.tech.module.category.bean

import com.priririx.tech.base.bean.BaseBean

/**
* <p> 文件描述： 自动补全列表数据 </p>
**/
class AutoCompleteBean(
        val qty: String?,
        val productName : String = "") : BaseBean()
