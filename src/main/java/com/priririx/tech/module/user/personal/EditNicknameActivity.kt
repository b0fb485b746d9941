/*
 * Lets the user edit their nickname, prefilled from the value held by YmdUserManager, and sends it
 * to the server once the save button's input check passes. Success stores the new nickname
 * locally, sets RESULT_OK and closes the screen, so a caller that started it for a result can
 * re-read the stored value. Any failure only replaces the progress message with the error text.
 */
package com.priririx.tech.module.user.personal

import android.app.Activity
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.getTxt
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.ext.updateProgress
import com.github.zenreren.android.core.ext.showProgress
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.YmdUserManager
import com.priririx.tech.module.user.api.Params
import com.priririx.tech.module.user.api.RemoteRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.acc_activity_edit_nickname.*

@Route(path = "/module_user/edit_nickname")
class EditNicknameActivity : YmdBaseActivity() {

    override fun getLayoutId() = R.layout.acc_activity_edit_nickname

    override fun initListeners() {
        super.initListeners()
        // The request is sent only when setupGuideFloatWindow returns true; empty or too-short
        // input shows a toast and nothing is sent.
        btn_save.rxClick {
            if (setupGuideFloatWindow()) {
                saveNickname()
            }
        }
    }

    override fun initData() {
        super.initData()
        headBar.setTitle("编辑昵称")
        val userManager = YmdUserManager(this)
        et_nickname.setTxt(userManager.getNickName())
    }

    private fun saveNickname(){
        val api = RemoteRepository.go()
        val nickname = et_nickname.getTxt()
        val params = Params.UpdateUserInfoParams(nickname)
        // The progress message is shown as soon as the request is subscribed to, before any
        // response arrives.
        api.updateUserInfo(params).doOnSubscribe(BaseConsumer {
            showProgress(getString(R.string.post_going))
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribeWith(BaseObserver<Any?>({
            // Storing the nickname locally, setting the result and finishing are passed as the
            // callback of the success message, so they are tied to a successful server response.
            updateProgress(getString(R.string.post_success), true){
                YmdUserManager(this@EditNicknameActivity).setNickName(et_nickname.getTxt())
                setResult(Activity.RESULT_OK)
                finish()
            }
        }, { error ->
            updateProgress(error.msg,false)
        })).let {
            // The subscription is handed to addDisposable rather than discarded.
            addDisposable(it)
        }
    }

    // Validates the entered nickname: it must not be empty and needs at least 4 characters
    private fun setupGuideFloatWindow() = et_nickname.getTxt().let {
        when {
            it.isEmpty() -> {
                showToast(getString(R.string.acc_promot_please_input_nickname))
                false
            }
            // Length counts characters, so "abc" is rejected and "abcd" is accepted.
            it.length < 4 -> {
                showToast("昵称最低4个字符")
                false
            }
            else -> true
        }

    }

}
