/*
 * Joins the login RemoteApi with ARouter's IProvider so routing can supply it.
 */
package com.priririx.tech.module.login.test

import com.alibaba.android.arouter.facade.template.IProvider
import com.priririx.tech.module.login.api.RemoteApi

@Suppress("unused")
interface LoginApiProvider : RemoteApi, IProvider
