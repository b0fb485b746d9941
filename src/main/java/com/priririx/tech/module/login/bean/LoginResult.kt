/*
 * A login response holds an optional user record, the token and its head, which LoginViewModel
 * joins together.
 */
package com.priririx.tech.module.login.bean

import com.priririx.tech.base.bean.BaseBean
import com.priririx.tech.base.bean.UserBean

class LoginResult(val umsMember: UserBean?, val tokenHead: String, val token: String) : BaseBean()
