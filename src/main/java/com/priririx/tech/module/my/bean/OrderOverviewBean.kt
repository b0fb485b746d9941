/*
 * Holds four order counts that the order entry view receives for its badge numbers.
 */
package com.priririx.tech.module.my.bean

import com.priririx.tech.base.bean.BaseBean

class OrderOverviewBean(
        val awaitPayAmount: Int,
        val awaitReceiveAmount: Int,
        val awaitCommentAmount: Int,
        val awaitWriteAddress: Int
) : BaseBean()
