/*
 * Activity extensions that open screens. One starts the photo viewer on a list of image paths at a
 * given index. The other maps a guide type to a URL string resource and a fixed Chinese title,
 * then routes both to the web page.
 */
package com.priririx.tech.base.ext

import android.app.Activity
import com.github.zenreren.android.core.image.photoview.PhotoViewActivity
import com.priririx.tech.R
import com.priririx.tech.base.constant.GuideType
import com.priririx.tech.module.router.Router

fun Activity.goPhotoView(position: Int, photos: List<String>?) {
    // A null list becomes an empty list, and position is passed through without any range check.
    PhotoViewActivity.start(this, photos ?: arrayListOf(), position)
}

/**
 * 定向使用户指导页
 * */
fun Activity.gotoGuidePage(guideType: GuideType) {
    // The when is used as an expression with no else, so every GuideType needs its own branch;
    // each branch yields a (url, title) pair that is destructured here.
    val (url, title) = when (guideType) {
        GuideType.Assist -> {
            getString(R.string.url_guide_assist) to "助力指南"
        }
        GuideType.Chain -> {
            getString(R.string.url_guide_chain) to "接力规则"
        }
        GuideType.User -> {
            getString(R.string.url_guide_user) to "用户指南"
        }
    }

    // The title travels under the key arg_name and the URL under arg_url.
    Router.build("/module_base/web_act")
        .withString("arg_name", title)
        .withString("arg_url", url)
        .navigation(this)
}
