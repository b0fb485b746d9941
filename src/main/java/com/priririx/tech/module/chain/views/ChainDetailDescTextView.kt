package com.priririx.tech.module.chain.views

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import com.github.zenreren.android.core.ext.setTxt
import com.priririx.tech.module.chain.bean.ChainDetailBean

/**
 * Chooses the description text on the chain detail page from the state checks on ChainDetailBean.
 */
class ChainDetailDescTextView : AppCompatTextView {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context?, attributeSet: AttributeSet?, i: Int) : super(context, attributeSet, i)

    /**
     * Joiners and helpers get one of four texts; all other users get only a success text or a call
     * to start a relay. Inside the first branch the order of the checks matters: an invalid
     * activity shows the invalid text even if it has also succeeded. The fixed "\n" breaks wrap
     * the lines by hand, and dominosNum is printed as it is.
     */
    fun bindDescription(chainBean: ChainDetailBean) {
        if (chainBean.isJoiner() || chainBean.isHelper()) { //帮接力好友，正在看
            if (!chainBean.isValid()) { //接力活动已失效
                setTxt("${chainBean.dominosNum}人接力成功，即可免单，还可以获得额外奖品哦\n赶紧发起接力吧")
            } else if (chainBean.isSucceed()) { //活动成功
                setTxt("接力挑战成功，为了保证商品和奖品顺利送达，请\n检查一下地址是否填写哦")
            } else if (chainBean.isOngoing()) { //活动进行中
                setTxt("发起接力成功，邀请好友接力，一起免单一起拿大\n奖吧")
            } else {
                setTxt("不要灰心，多试试，就能免单了哦，你可以重新再\n发起接力哦")
            }
        } else {
            if (chainBean.isSucceed()) { //成功
                setTxt("${chainBean.dominosNum}人免单挑战成功，还可以获得额外奖品，\n为了保证商品和奖品顺利送达，请填写地址哦")
            } else {
                setTxt("${chainBean.dominosNum}人接力成功，既可免单，还可以获得\n额外奖品哦。 赶紧发起接力吧")
            }
        }
    }
}
