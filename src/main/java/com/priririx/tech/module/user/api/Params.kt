/*
 * Holds the request bodies for the user module, each a BaseBean. Fixed fields such as platform,
 * loginType, sourceType and sceneCode are set inside the class, so callers pass only their own
 * input.
 */
package com.priririx.tech.module.user.api

import com.priririx.tech.base.bean.BaseBean

class Params {

    class AddBankcardParams(
        val bankName: String,
        val bankAreaName: String,
        val cardUserName: String,
        val bankCardNo: String,
        val icon: String,
        val mobile: String,
        val authCode: String,
        val isDefault: Int = 0
    ) : BaseBean()

    class MobileLoginParams(
        val captcha: String,
        val deviceSn: String,
        val mobile: String
    ) : BaseBean() {
        val platform: Int = 3
        val password: String = "123456"
        val loginType: Int = 1
    }

    class SendAddBankCardSmsCodeParams(
        val mobile: String
    ) : BaseBean() {
        /**
         * The sceneCode tells the shared getAuthCode endpoint which flow the code is for.
         */
        val sceneCode: String = "BIND_BANK_CARD"
    }

    class SendBindMobileSmsCodeParams(
        val mobile: String
    ) : BaseBean() {
        val sceneCode: String = "BIND_MOBILE"
    }

    class SubmitWithdrawParams(val amount: String, val bankCardId: String) : BaseBean() {
        val sourceType: Int = 3
    }

    /**
     * Every field defaults to null, so one call can send only the fields being changed.
     */
    class UpdateUserInfoParams(val nickName: String? = null, val gender: String? = null, val icon: String? = null) : BaseBean()
}
