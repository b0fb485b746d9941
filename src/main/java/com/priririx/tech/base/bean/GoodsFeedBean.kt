/*
 * Feed entry that adapts nullable order fields to IFeed, with each null field returned as an empty
 * string.
 */
package com.priririx.tech.base.bean

import com.github.zenreren.android.core.ext.nullToEmpty
import com.priririx.tech.base.bean.local.IFeed

class GoodsFeedBean(
        val orderType: Int,
        val createTime: String?, /*yyyy-MM-dd  HH:mm:ss*/
        val nickName: String?, /*用户名字*/
        val icon: String?,
        val memberId: String?
) : BaseBean(), IFeed {

    /**
     * Only orderType 1 gives the first text; every other value gives the second.
     */
    override fun getFeedContent(): String = if (orderType == 1) "已购买" else "已免单"

    override fun getFeedTime(): String = createTime.nullToEmpty()

    override fun getUserId(): String = memberId.nullToEmpty()

    override fun getUserName(): String = nickName.nullToEmpty()

    override fun getUserPortrait(): String = icon.nullToEmpty()

}
