/*
 * Counts of orders awaiting payment, receipt, a comment and an address.
 */
package com.priririx.tech.module.user.bean

import com.priririx.tech.base.bean.BaseBean

class OrderOverviewBean(
    val awaitPayAmount: Int,
    val awaitReceiveAmount: Int,
    val awaitCommentAmount: Int,
    val awaitWriteAddress: Int
) : BaseBean()
