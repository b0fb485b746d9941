package com.priririx.tech.module.login.api

import com.priririx.tech.base.bean.BaseBean

//刷新Token
class RefreshTokenParams(val token: String) : BaseBean()
