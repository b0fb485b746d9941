/*
 * Exposes the user module through the router's UserService provider. User data calls are handed to
 * a YmdUserManager, and navigation calls open user-module routes through Router. init must run
 * before any data method, because the manager is created there. The wallet and refund pages take a
 * flag that is passed on as arg_from_h5.
 */
package com.priririx.tech.module.user.router

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.priririx.tech.base.YmdBaseApplication
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.bean.IUser
import com.priririx.tech.module.router.provider.UserService
import com.priririx.tech.module.user.YmdUserManager

/**
 * Registered at this path so that other modules can look up this provider through the router.
 */
@Route(path = "/module_user/provider")
class UserServiceImpl : UserService {

    /**
     * Set only in init, so reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var userManager: YmdUserManager

    override fun init(context: Context) {
        userManager = YmdUserManager(context)
    }

    override fun saveUser(iUser: IUser) {
        userManager.saveUser(iUser)
    }

    override fun getUserId(): String? {
        return userManager.getUid()
    }

    override fun getNickName(): String? {
        // Falls back to the mobile number when the nickname is null or empty. For example, a
        // nickname "" with mobile m gives m.
        return userManager.getNickName()?.takeIf { it.isNotEmpty() } ?: userManager.getMobile()
    }

    override fun getPortrait(): String? {
        return userManager.getHead()
    }

    override fun isBindMobile(): Boolean {
        // A null mobile counts as not bound, the same as an empty one.
        return userManager.getMobile()?.isNotEmpty() ?: false
    }

    override fun isNewUser(): Boolean {
        return userManager.isNewUser()
    }

    override fun navigateToUserInfoPage(activity: Activity?) {
        Router.navigate("/module_user/user_info", activity)
    }

    override fun navigateToUserProfilePage(uid: String, nickName: String, portrait: String, activity: Activity?) {
        // Built step by step so the three profile arguments can be attached. greenChannel skips
        // the router's interceptors for this navigation.
        Router.build("/module_user/people_profile")
                .withString("arg_uid", uid)
                .withString("arg_name", nickName)
                .withString("arg_portrait", portrait)
                .greenChannel()
                .navigation(activity)
    }

    /**
     * Shows the dialog only when the route returns one and the top activity is a FragmentActivity.
     * In any other case nothing happens. The dialog's class name is used as its fragment tag.
     */
    override fun navigateToBindMobile() {
        Router.navigateToDialog("/module_user/bind_mobile_dialog")
                ?.let {
                    YmdBaseApplication.topActivity
                            ?.let { activity ->
                                (activity as? FragmentActivity)?.let { activity1 ->
                                    it.show(activity1.supportFragmentManager, it.javaClass.name)
                                }
                            }
                }
    }

    override fun navigateToFavoritePage(activity: Activity?) {
        Router.navigate("/module_user/my_favorite", activity)
    }

    override fun navigateToWalletPage(activity: Activity?, fromH5: Boolean) {
        Router.navigate("/module_user/my_wallet", activity, Bundle().apply {
            putBoolean("arg_from_h5", fromH5)
        })
    }

    override fun navigateToRefundPage(activity: Activity?, fromH5: Boolean) {
        Router.navigate("/module_user/my_refund", activity, Bundle().apply {
            putBoolean("arg_from_h5", fromH5)
        })
    }
}
