/*
 * Defines the MVP pair for editing the portrait and gender. The presenter starts each update. The
 * view gets a loading call, then either a success or an error call, for that field.
 */
package com.priririx.tech.module.user.personal.presenter

import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.github.zenreren.android.app.mvp.view.ILzyBaseView
import com.priririx.tech.module.user.bean.local.Gender

interface EditUserInfoContract {

    interface View: ILzyBaseView {
        fun showPortraitLoading()
        fun showPortrait(path: String)
        fun showPortraitError(msg: String)

        fun showGenderLoading()
        fun showGender(gender: Gender)
        fun showGenderError(msg: String)
    }

    interface Presenter : IPresenter {
        /**
         * Takes a local image path, not a URL. The view later receives the uploaded URL.
         */
        fun updatePortrait(path: String)
        fun updateGender(gender: Gender)
    }
}
