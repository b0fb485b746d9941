package com.priririx.tech.module.chain.ext

import android.app.Activity
import com.github.zenreren.android.core.ext.nullToEmpty
import com.priririx.tech.base.share.YmdShareUtils
import com.priririx.tech.module.chain.bean.ChainDetailBean

/**
 * 多米骨牌分享
 */
fun YmdShareUtils.shareChainActive(activity: Activity, data: ChainDetailBean) =
        shareRelay(activity,
                data.prizeName.nullToEmpty(),
                data.id.nullToEmpty(),
                data.dominosOrderId.nullToEmpty(),
                data.prizePic.nullToEmpty()
        )
