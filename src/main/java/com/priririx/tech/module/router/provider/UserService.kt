package com.priririx.tech.module.router.provider

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider
import com.priririx.tech.module.router.bean.IUser

/**
 * User state and user pages. navigateToBindMobile takes no activity. navigateToUserProfilePage
 * takes the three Strings first and activity last. Keep userId, nickName, avatar in that order,
 * since swapping them still compiles.
 */
interface UserService : IProvider {

    /**
     * 跳转绑定手机页面
     */
    fun navigateToBindMobile()

    /**
     * 跳转用户收藏页面
     * @param activity 跳转页面上下文
     */
    fun navigateToFavoritePage(activity: Activity?)

    /**
     * 跳转售后页面
     * @param activity 跳转页面上下文
     * @param isFromList 点击来源
     */
    fun navigateToRefundPage(activity: Activity?, isFromList: Boolean = false)

    /**
     * 跳转钱包页面
     * @param activity 跳转页面上下文
     * @param isFromList 点击来源
     */
    fun navigateToWalletPage(activity: Activity?, isFromList: Boolean = false)

    /**
     * 保存用户信息到本地
     * @param iUser 用户信息
     */
    fun saveUser(iUser: IUser)

    /**
     * 跳转用户信息页面
     * @param activity 跳转页面上下文
     */
    fun navigateToUserInfoPage(activity: Activity?)

    /**
     * 跳转用户信息
     * @param activity 跳转页面上下文
     * @param userId 用户ID
     * @param nickName 用户昵称
     * @param avatar 用户头像
     */
    fun navigateToUserProfilePage(userId: String, nickName: String, avatar: String, activity: Activity?)

    /**
     * 获取是否绑定手机
     * @return 是否绑定手机
     */
    fun isBindMobile(): Boolean

    /**
     * 获取昵称
     * @return 昵称
     */
    fun getNickName(): String?

    /**
     * 获取用户头像
     * @return 用户头像
     */
    fun getPortrait(): String?

    /**
     * 获取用户ID
     * @return 用户ID
     */
    fun getUserId(): String?

    /**
     * Reports whether the current user is new. PayService and ChainService accept a matching
     * isNewUser flag that defaults to false.
     */
    fun isNewUser(): Boolean

}
