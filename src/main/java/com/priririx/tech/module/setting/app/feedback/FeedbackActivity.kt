/*
 * Collects a feedback text and a mobile number, keeps the submit button enabled only while both
 * pass validation, then posts them through RemoteRepository. Text-change listeners on both fields
 * re-run the same validation, and content changes also refresh the character counter. Submitting
 * hides the keyboard, shows progress when the request is subscribed, closes the screen after
 * success, and shows the error message on failure.
 */
package com.priririx.tech.module.setting.app.feedback

import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.getTxt
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.rxjava.ext.rxTextChanges
import com.github.zenreren.android.core.ext.updateProgress
import com.github.zenreren.android.core.ext.showProgress
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.module.setting.R
import com.priririx.tech.module.setting.api.FeedbackParams
import com.priririx.tech.module.setting.api.RemoteRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.setting_activity_feedback.*

/**
 *    desc: 意见反馈
 */
@Route(path = "/module_setting/feedback", extras = 1)
class FeedbackActivity : YmdBaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.setting_activity_feedback
    }

    override fun initView() {
        super.initView()
        headBar.setTitle("意见反馈")
        // Starts disabled, because validation only runs after a text change.
        btn_submit.isEnabled=false
    }

    override fun initListeners() {
        super.initListeners()
        btn_submit.rxClick {
            hideKeyboard()
            submitFeedback()
        }
        // Updates the counter before validating. For example, 12 characters shows "12/200". The
        // counter only displays the count and limits nothing.
        et_content.rxTextChanges(50) {
            val strCount = et_content.getTxt().length
            txt_count.text = "${strCount}/200"
            showGuideFloatWindowIfNeeded()
        }
        et_mobile.rxTextChanges(1000) {
            showGuideFloatWindowIfNeeded()
        }
    }

    // Checks the fields in order and stops at the first failure: empty content or empty phone
    // disables the button silently, and a phone shorter than 11 characters disables it and shows a
    // toast. There is no upper length check, so 12 digits enables the button. Both listeners call
    // this, so a 7-digit phone repeats the toast on each content edit.
    private fun showGuideFloatWindowIfNeeded() {
        if (et_content.getTxt().isEmpty()) {
            btn_submit.isEnabled=false
            return
        }

        val phone=et_mobile.getTxt()
        if (phone.isEmpty()) {
            btn_submit.isEnabled=false
            return
        }
        if (phone.length<11) {
            btn_submit.isEnabled=false
            val info=getString(R.string.acc_toast_mobile_length)
            this@FeedbackActivity.showToast(info)
            return
        }
        btn_submit.isEnabled=true
    }

    // Sends the field values as they are at tap time. The returned disposable is passed to
    // addDisposable.
    private fun submitFeedback() {
        RemoteRepository.INSTANCE
                .submitOpinion(FeedbackParams(et_content.getTxt(), et_mobile.getTxt()))
                .doOnSubscribe(BaseConsumer {
                    this@FeedbackActivity.showProgress(getString(R.string.post_going))
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver({
                    this@FeedbackActivity.updateProgress(getString(R.string.post_success),true){
                        finish()
                    }
                }, {
                    this@FeedbackActivity.updateProgress(it.msg,false)
                }))
                .run {
                    addDisposable(this)
                }
    }

}
