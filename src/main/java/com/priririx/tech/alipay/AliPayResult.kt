package com.priririx.tech.alipay

/**
 * 支付宝支付结果：PayTask.payV2 返回的结果 map 中的 resultStatus 与 result
 */
class AliPayResult(rawResult: Map<String?, String?>?) {

    val resultStatus: String? = rawResult?.get("resultStatus")

    val result: String? = rawResult?.get("result")
}
