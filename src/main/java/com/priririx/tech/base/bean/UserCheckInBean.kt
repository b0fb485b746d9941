/*
 * Holds a user's consecutive check-in count and last check-in time, and both can be changed.
 */
package com.priririx.tech.base.bean

class UserCheckInBean  : BaseBean {
    /**
     * 连续签到次数
     */
    var successionCount: Int

    /**
     * 上次签到时间
     */
    var lastModifyTime: String?

    constructor(successionCount: Int = 0, lastModifyTime: String?) {
        this.successionCount = successionCount
        this.lastModifyTime = lastModifyTime
    }
}
