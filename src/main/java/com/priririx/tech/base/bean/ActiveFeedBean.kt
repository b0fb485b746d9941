/*
 * Adapts nullable server fields to the IFeed interface, and each getter returns a non-null string,
 * so a null field becomes an empty string.
 */
package com.priririx.tech.base.bean

import com.github.zenreren.android.core.ext.nullToEmpty
import com.priririx.tech.base.bean.local.IFeed

class ActiveFeedBean(
        private val memberId: String?,
        private val nickName: String?,
        private val icon: String?,
        private val action: String?,
        private val createTime: String?
) : BaseBean(), IFeed {
    override fun getFeedContent(): String {
        return action.nullToEmpty()
    }

    override fun getFeedTime(): String {
        // This uses an elvis fallback rather than nullToEmpty, and a null createTime still yields
        // an empty string.
        return createTime ?: ""
    }

    override fun getUserId(): String {
        return memberId.nullToEmpty()
    }

    override fun getUserName(): String {
        return nickName.nullToEmpty()
    }

    override fun getUserPortrait(): String {
        return icon.nullToEmpty()
    }
}
