package com.priririx.tech.ymd.push

import cn.jpush.android.service.JCommonService

/**
 * 设备唤醒，绑定服务
 */
class YmdPushService : JCommonService() {
}
