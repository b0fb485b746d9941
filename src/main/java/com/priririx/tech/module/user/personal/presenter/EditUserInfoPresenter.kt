/*
 * Two update flows, each built as one Rx chain whose Disposable goes to addDisposable. The
 * portrait flow uploads a file, then saves the returned URL as the user's icon. The gender flow
 * saves the gender directly. Each shows its loading state on subscribe and reports success or
 * error to the view.
 */
package com.priririx.tech.module.user.personal.presenter

import android.content.Context
import com.github.zenreren.android.app.mvp.presenter.BasePresenter
import com.github.zenreren.android.core.ext.nullToEmpty
import com.priririx.tech.base.api.BaseRemoteRepository
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.module.user.api.Params.UpdateUserInfoParams
import com.priririx.tech.module.user.api.RemoteRepository
import com.priririx.tech.module.user.bean.local.Gender
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

// 编辑用户信息 Presenter(修改头像/性别)
class EditUserInfoPresenter(
    context: Context,
    view: EditUserInfoContract.View
) : BasePresenter<EditUserInfoContract.View>(context, view), EditUserInfoContract.Presenter {

    /**
     * Holds the URL from the latest successful upload. It is written on an io thread inside
     * flatMap and read later on the main thread.
     */
    private var portraitUrl: String? = null

    override fun updatePortrait(path: String) {

        val file = File(path)
        // The non-short-circuit `or` evaluates both checks. A missing path or a directory returns
        // silently, with no view callback.
        if (!file.exists() or file.isDirectory) {
            // 无效的图片文件
            return
        }

        // doOnSubscribe with subscribeOn(main) makes showPortraitLoading run on the main thread
        // before the upload starts.
        val observable = BaseRemoteRepository.go()
            // 1. 上传图片
            .uploadFile(file)
            .doOnSubscribe(BaseConsumer {data.showPortraitLoading()})
            .subscribeOn(AndroidSchedulers.mainThread())
            // 2. 判断是否上传成功, 上传成功, 执行上层操作
            .filter {response ->
                if (response.data.isEmpty()) {
                    // Throwing here turns an empty upload result into an onError, which reaches
                    // showPortraitError. Any other result passes the filter.
                    throw IllegalStateException("图片上传失败")
                }; true
            }
            .observeOn(Schedulers.io())
            // 3. 修改用户肖像信息
            .flatMap {
                portraitUrl = it.data
                // Runs on an io thread because of the preceding observeOn. The icon field carries
                // only the new URL.
                RemoteRepository.go().updateUserInfo(UpdateUserInfoParams(icon = portraitUrl))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(BaseObserver({
                // An empty string is shown if the URL was never set.
                data.showPortrait(portraitUrl.nullToEmpty())
            }, {err -> data.showPortraitError(err.msg)}))

        addDisposable(observable)
    }

    override fun updateGender(gender: Gender) {
        // The gender is sent as its value converted to a string. On success the view is shown the
        // gender that was passed in, not data from the response.
        val observable = RemoteRepository.go().updateUserInfo(UpdateUserInfoParams(gender = gender.value.toString()))
            .doOnSubscribe(BaseConsumer {data.showGenderLoading()})
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeWith(BaseObserver({ data.showGender(gender) }, { err -> data.showGenderError(err.msg)}))

        addDisposable(observable)
    }
}
