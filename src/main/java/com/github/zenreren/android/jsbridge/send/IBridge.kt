package com.github.zenreren.android.jsbridge.send

/**
 * JS方法调用(JS函数本地化-Kotlin版)
 * 管理Java给Js发送命令的对象的分类及方法签名,正常是一类一个interface.
 */
interface IBridge {

}
