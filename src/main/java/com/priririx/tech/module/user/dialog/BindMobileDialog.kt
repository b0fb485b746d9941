/*
 * Dialog that binds a mobile number to the current user in two steps. The send button validates
 * the number and requests an SMS code; after a successful send, a 60-step countdown locks both the
 * number field and the send button. Confirm validates the number and the code, then calls
 * bindMobile. On success, the number is saved through YmdUserManager and the dialog closes.
 * Progress is shown on the host activity rather than in the dialog, so every exit path hides it,
 * and each subscription is handed to addDisposable.
 */
package com.priririx.tech.module.user.dialog

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.getTxt
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.rxjava.utils.RxTimer
import com.github.zenreren.android.core.views.MobileEditText
import com.github.zenreren.android.core.views.dialog.BaseDialogFragment
import com.github.zenreren.android.core.ext.updateProgress
import com.github.zenreren.android.core.ext.showProgress
import com.github.zenreren.android.core.ext.hideProgress
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.BaseResponse
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.YmdUserManager
import com.priririx.tech.module.user.api.Params
import com.priririx.tech.module.user.api.RemoteRepository
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 绑定手机号码
 */
@Route(path = "/module_user/bind_mobile_dialog")
class BindMobileDialog : BaseDialogFragment() {

    override fun getLayoutId(): Int {
        return R.layout.acc_dialog_bind_mobile
    }

    override fun getDialogWidth(): Int {
        return 280
    }

    override fun initView() {
        // Outside taps do not dismiss the dialog, which leaves the close icon as the visible way
        // out.
        dialog?.setCanceledOnTouchOutside(false)

        // Hides the activity-level progress before dismissing; otherwise it would stay on screen
        // after the dialog is gone.
        view!!.findViewById<ImageView>(R.id.imgClose).rxClick {
            activity?.let { it.hideProgress() }
            dismissAllowingStateLoss()
        }

        view!!.findViewById<TextView>(R.id.btnSendCode).rxClick {
            doGetAuthCode()
        }

        view!!.findViewById<TextView>(R.id.btnConfirm).rxClick {
            doBindMobile()
        }

    }

    private fun doBindMobile() {
        // Only a minimum of 11 characters is checked, so a longer string passes. For example,
        // "1380013" has 7 characters and gets the format toast.
        val mobile = view!!.findViewById<MobileEditText>(R.id.etMobile).getActualText()
        if (mobile.isEmpty()) {
            showToast("请输入手机号")
            return
        }
        if (mobile.length < 11) {
            showToast("手机号格式不正确")
            return
        }
        val smsCode = view!!.findViewById<EditText>(R.id.etAuthCode).getTxt()
        if (smsCode.isEmpty()) {
            showToast("请输入短信验证码")
            return
        }

        // Clears any progress left over from an earlier request before this one shows its own.
        activity?.let { it.hideProgress() }

        RemoteRepository.go()
            .bindMobile(
                mobile,
                smsCode
            )
            .doOnSubscribe(BaseConsumer {
                // doOnSubscribe shows the progress as soon as the request is subscribed, before
                // any response arrives.
                activity?.let {
                    val msg = "正在绑定手机"
                    it.showProgress(msg)
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeWith(BaseObserver<BaseResponse>({
                activity?.let {
                    // The completion callback passed to updateProgress is what saves the number
                    // and closes the dialog, so both happen only on success.
                    it.updateProgress("手机绑定成功", true) { YmdUserManager(context!!).setMobile(mobile) ; dismissAllowingStateLoss() }
                }
            }, { error ->
                activity?.let {
                    // On failure the server message is shown and the dialog stays open, so the
                    // user can correct the input and retry.
                    it.updateProgress(error.msg, false)
                }
            }))
            .apply { addDisposable(this) }

    }

    private fun doGetAuthCode() {
        val mobile = view!!.findViewById<MobileEditText>(R.id.etMobile).getActualText()
        if (mobile.isEmpty()) {
            showToast("请输入手机号")
            return
        }
        if (mobile.length < 11) {
            showToast("手机号格式不正确")
            return
        }

        RemoteRepository.go()
            .sendBindMobileSmsCode(Params.SendBindMobileSmsCodeParams(mobile))
            .doOnSubscribe(BaseConsumer {
                activity?.let { it.showProgress(it.getString(R.string.acc_get_sms_code_going)) }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeWith(BaseObserver<BaseResponse>({
                activity?.let {
                    it.updateProgress(it.getString(R.string.acc_sms_code_send_success), true)
                    // The countdown starts only after the server accepts the send, and only while
                    // an activity is attached.
                    startTimer()
                }
            }, { error ->
                activity?.let {
                    it.updateProgress(error.msg, false)
                }
            }))
            .apply { addDisposable(this) }

    }

    private fun startTimer() {
        // Locks the number field so it cannot change after a code was sent to it, and locks the
        // send button so the user cannot request again.
        view!!.findViewById<MobileEditText>(R.id.etMobile).isEnabled = false
        view!!.findViewById<TextView>(R.id.btnSendCode).isEnabled = false

        // Each tick formats its value into the resend label. The finish block re-enables both
        // views and restores the original send label.
        RxTimer.start(
            60,
            {
                view!!.findViewById<TextView>(R.id.btnSendCode).text = String.format(
                    getString(com.priririx.tech.module.user.R.string.send_auth_code_again_after_xx),
                    it
                )
            },
            {
                view!!.findViewById<TextView>(R.id.btnSendCode).isEnabled = true
                view!!.findViewById<MobileEditText>(R.id.etMobile).isEnabled = true
                view!!.findViewById<TextView>(R.id.btnSendCode).text =
                    getString(com.priririx.tech.module.user.R.string.send_auth_code)
            }
        ).apply { addDisposable(this) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Covers dismissal paths other than the close icon, such as the back key or a successful
        // bind, so the progress never outlives the dialog.
        activity?.let {
            it.hideProgress()
        }
    }
}
