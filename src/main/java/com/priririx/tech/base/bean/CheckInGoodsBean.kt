/*
 * Sign-in goods item with type code 4 that adds an activity id, a total day count and a status
 * that also controls buying.
 */
package com.priririx.tech.base.bean

import kotlin.math.abs

class CheckInGoodsBean(
    private val signinActivityStatus: Int = 0, /*0以前没有报名 >0 还有xxx天签到 ==-1活动失效或者下架 <=-2已经签到的多少天*/
    private val signInId: String?, /*签到主表活动id，--0*/
    private val proSigninDay: Int = 0 /*签到一共多少天*/
) : GoodsBean() {

    constructor() : this(0, null /*签到主表活动id，--0*/)

    override fun getGoodsType(): Int = 4

    override fun getGoodsTypeName(): String = "签到"

    /**
     * A negative status blocks buying even when publishStatus allows it; a status of 0 or more
     * defers to the base check.
     */
    override fun canBuy(): Boolean = signinActivityStatus >= 0 && super.canBuy()

    override fun getActiveId(): String? = signInId

    override fun getSignDay(): Int = proSigninDay

    /**
     * Drops the sign, so -3 and 3 both give 3, and -1 gives 1.
     */
    override fun getCheckInRemainDays(): Int = abs(signinActivityStatus)
}
