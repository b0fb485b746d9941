/*
 * Request body for feedback text plus a contact phone number.
 */
package com.priririx.tech.module.setting.api

import com.priririx.tech.base.bean.BaseBean

class FeedbackParams(
    val opinionContent:String,//意见反馈内容
    val phone:String//手机号码
) : BaseBean()
