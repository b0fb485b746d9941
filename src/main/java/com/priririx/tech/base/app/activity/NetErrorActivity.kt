/*
 * Shows the network-error help screen, opened through its route path, using its own layout and a
 * fixed title.
 */
package com.priririx.tech.base.app.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.priririx.tech.R

@Route(path = "/module_base/net_error")
class NetErrorActivity: YmdBaseActivity() {
    override fun getLayoutId() = R.layout.activity_net_error

    override fun initView() {
        super.initView()
        getTitleBar().setTitle("网络异常解决")
    }

}
