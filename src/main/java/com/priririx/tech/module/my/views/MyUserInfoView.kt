/*
 * Shows the user's avatar and nickname when logged in, or a login prompt and default avatar when
 * not. Services come from Router.inject, which must run before initState because refreshLoginState
 * reads the login service at once. refreshLoginState is public so the host can call it again after
 * the login state changes. A click anywhere on the view checks the state at click time and opens
 * either the user info page or the login page.
 */
package com.priririx.tech.module.my.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.my.R
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.module.router.provider.UserService
import kotlinx.android.synthetic.main.my_view_my_userinfo.view.*

class MyUserInfoView : FrameLayout
{

    // Filled by Router.inject; supplies the nickname, portrait and user info page.
    @Autowired
    lateinit var mUserService:UserService

    @Autowired
    lateinit var mLoginService: LoginService

    constructor(context: Context):super(context){
        Router.inject(this)
        View.inflate(context,R.layout.my_view_my_userinfo,this)
        bindClickEvents()
        initState()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        View.inflate(context, R.layout.my_view_my_userinfo, this)
        bindClickEvents()
        initState()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Router.inject(this)
        View.inflate(context, R.layout.my_view_my_userinfo, this)
        bindClickEvents()
        initState()
    }

    private fun initState()
    {
        refreshLoginState()
    }

    fun refreshLoginState()
    {
        if (mLoginService.isLogin()) {
            txt_login.gone()
            txt_nickname.show()
            txt_nickname.text = mUserService.getNickName()
            // If the portrait fails to load, the default portrait resource is shown instead.
            img_portrait.load(mUserService.getPortrait(), true, errorResId = R.drawable.ic_default_portrait)
        }
        else{
            txt_login.show()
            txt_nickname.gone()
            // Also clears the text, so a hidden nickname from an earlier login is not kept.
            txt_nickname.setTxt("")
            img_portrait.setImageResource(R.drawable.ic_default_portrait)
        }
    }

    private fun bindClickEvents()
    {
        // The click is bound on the whole view, not on a single child.
        rxClick{
            if(mLoginService.isLogin()){
                mUserService.navigateToUserInfoPage(getActivity())
            }
            else{
                mLoginService.navigateToLoginPage()
            }
        }
    }

}
