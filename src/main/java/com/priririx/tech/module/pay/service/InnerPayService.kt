/*
 * Starts payments through three channels: Alipay, WeChat Pay and UnionPay. Each public pay method
 * asks the RemoteRepository for payment data, choosing the "again" endpoint when payAgain is set,
 * and shows a progress dialog while the request runs. It then passes the result to the matching
 * SDK or screen. The Alipay SDK call runs on the io scheduler, and its outcome is reported through
 * LazyPayService. Every path packs orderId, goodsType, whereFrom and the buy type into an
 * ExtPayInfo so that the result side gets the order back, and all subscriptions are kept in one
 * CompositeDisposable.
 */
package com.priririx.tech.module.pay.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alipay.sdk.app.PayTask
import com.github.zenreren.android.app.activity.BaseActivity
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.pay.LazyPayService
import com.github.zenreren.android.core.ext.updateProgress
import com.github.zenreren.android.core.ext.showProgress
import com.github.zenreren.android.core.ext.hideProgress
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.priririx.tech.alipay.AliPayResult
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.pay.api.Params
import com.priririx.tech.module.pay.api.RemoteRepository
import com.priririx.tech.module.pay.app.result.YmdReceiverPayResultActivity
import com.priririx.tech.module.pay.bean.WxPayInfoBean
import com.priririx.tech.module.pay.bean.local.ExtPayInfo
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.bean.OrderBuyType
import com.priririx.tech.module.router.provider.OrderService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Created with a Context so the WeChat API handle can be built at construction; the Activity
 * passed to each pay call is used for UI and SDK calls.
 */
class InnerPayService(context: Context) {

    /**
     * Built once per service instance and reused for every WeChat request, so a new instance is
     * needed to change the context it was created with.
     */
    private var wxApi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
    private val gson = Gson()
    @JvmField
    @Autowired
    var mOrderService: OrderService? = null
    /**
     * Holds the subscriptions started by the pay methods; only the Alipay order request removes
     * its own entry, in doFinally.
     */
    private val disposables = CompositeDisposable()

    init {
        Router.inject(this)
    }

    /**
     * The first Alipay step fetches the order string from the server, hides the progress dialog on
     * success and passes response.data to payWithAliPaySdk; on error the progress dialog shows the
     * error message instead.
     */
    private fun getAliPayInfo(
        activity: Activity,
        orderId: String,
        goodsType: Int,
        forceRefresh: Boolean,
        whereFrom: Int,
        buyType: OrderBuyType,
        payAgain: Boolean
    ) {
        // payAgain picks aliPayAgain over aliPay, and both endpoints take the same AliPayParams.
        val observable: Observable<YmdResponse<String>> = if (payAgain) {
            RemoteRepository.getInstance().aliPayAgain(
                Params.AliPayParams(
                    orderId,
                    forceRefresh
                )
            )
        } else {
            RemoteRepository.getInstance().aliPay(
                Params.AliPayParams(
                    orderId,
                    forceRefresh
                )
            )
        }

        // The doFinally lambda reads request when the chain ends, not when the chain is built, so
        // it deletes whatever disposable has been assigned to the variable by then.
        var request: Disposable? = null
        request =
            observable
                .doOnSubscribe { activity.showProgress("请稍等...") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally { request?.let { disposables.delete(it) } }
                .subscribeWith(BaseObserver({ response ->
                    activity.hideProgress()
                    // response.data is the order string that the Alipay SDK receives unchanged as
                    // payV2's first argument.
                    payWithAliPaySdk(
                        activity,
                        orderId,
                        goodsType,
                        whereFrom,
                        buyType,
                        response.data
                    )
                }, { error ->
                    activity.updateProgress(error.msg, false)
                }))
        disposables.add(request)
    }

    /**
     * Public entry point for Alipay; all the work is in getAliPayInfo.
     */
    fun doAliPay(
        activity: Activity,
        orderId: String,
        goodsType: Int,
        forceRefresh: Boolean,
        whereFrom: Int,
        buyType: OrderBuyType,
        payAgain: Boolean
    ) {
        getAliPayInfo(activity, orderId, goodsType, forceRefresh, whereFrom, buyType, payAgain)
    }

    /**
     * Fetches the WeChat prepay fields, builds a PayReq in map and sends it to WeChat. A false
     * return from sendReq is thrown as an error, so it reaches BaseObserver's error callback and
     * not the success callback that hides the progress dialog.
     */
    fun doWxPay(
        activity: Activity,
        orderId: String,
        goodsType: Int,
        forceRefresh: Boolean,
        whereFrom: Int,
        buyType: OrderBuyType,
        payAgain: Boolean
    ) {
        disposables.add(
            requestWxPay(Params.WxPayParams(orderId, forceRefresh), payAgain)
                .doOnSubscribe(BaseConsumer { activity.showProgress("请稍等...") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .map { response: YmdResponse<WxPayInfoBean> ->
                    val data = response.data
                    // Each PayReq field is copied one to one from the server bean; the server
                    // supplies the sign, so no field may be changed here.
                    val req = PayReq()
                    req.appId = data.appid
                    req.partnerId = data.partnerid
                    req.prepayId = data.prepayid
                    req.nonceStr = data.noncestr
                    req.timeStamp = data.timestamp
                    req.packageValue = data.package_
                    req.sign = data.sign
                    // WeChat returns extData with its pay response, which is how the order details
                    // reach the code that handles the result.
                    req.extData =
                        gson.toJson(
                            ExtPayInfo(
                                orderId, goodsType, whereFrom,
                                buyType.value, buyType.isFinalMoney
                            )
                        )
                    // sendReq only tells whether the request was handed to WeChat; the payment
                    // outcome arrives later and separately.
                    val sendReq = wxApi.sendReq(req)
                    if (!sendReq) {
                        throw IllegalStateException("微信支付唤起失败，请重试")
                    }
                    sendReq
                }
                .subscribeWith(BaseObserver({ activity.hideProgress() }, { error ->
                    activity.updateProgress(error.msg, false)
                }))
        )
    }

    private fun requestWxPay(
        params: Params.WxPayParams,
        payAgain: Boolean
    ): Observable<YmdResponse<WxPayInfoBean>> = if (payAgain) {
        RemoteRepository.getInstance().wechatPayAgain(params)
    } else {
        RemoteRepository.getInstance().wechatPay(params)
    }

    /**
     * For UnionPay, the server returns a string sent under key "tn", and payment continues on the
     * screen at route /pay_module/union_pay.
     */
    fun doUnionPay(
        activity: BaseActivity,
        orderId: String,
        goodsType: Int,
        forceRefresh: Boolean,
        whereFrom: Int,
        buyType: OrderBuyType,
        payAgain: Boolean
    ) {
        disposables.add(
            requestUnionPay(Params.UnionPayParams(orderId, forceRefresh), payAgain)
                .doOnSubscribe(BaseConsumer { activity.showProgress("请稍等...") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver({ response ->
                    activity.hideProgress()
                    // The receiving screen reads "arg_bean" as a Parcelable ExtPayInfo and "tn" as
                    // a String, so the keys must match that screen.
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "arg_bean",
                        ExtPayInfo(
                            orderId, goodsType, whereFrom, buyType.value, buyType
                                .isFinalMoney
                        )
                    )
                    bundle.putString("tn", response.data)
                    Router.navigate("/pay_module/union_pay", activity, bundle, true)

                }, { error ->
                    activity.updateProgress(error.msg, false)
                }))
        )
    }

    private fun requestUnionPay(
        params: Params.UnionPayParams,
        payAgain: Boolean
    ): Observable<YmdResponse<String>> = if (payAgain) {
        RemoteRepository.getInstance().unionPayAgain(params)
    } else {
        RemoteRepository.getInstance().unionPay(params)
    }

    /**
     * Opens the result screen first, then runs the blocking payV2 call on the io scheduler and
     * maps the returned map to an AliPayResult. The result is handled on the main thread.
     */
    private fun payWithAliPaySdk(
        activity: Activity,
        orderId: String,
        goodsType: Int,
        whereFrom: Int,
        buyType: OrderBuyType,
        payOrderInfo: String
    ) {
        // The result screen is started before the SDK call, so it is already open when a
        // LazyPayService event is sent.
        activity.startActivity(Intent(activity, YmdReceiverPayResultActivity::class.java))
        // Serialised once, then passed to every success, cancel and failure report below.
        val extData = gson.toJson(
            ExtPayInfo(
                orderId, goodsType, whereFrom, buyType.value,
                buyType.isFinalMoney
            )
        )
        disposables.add(
            Observable.just(payOrderInfo)
                .subscribeOn(Schedulers.io())
                .map { info: String? ->
                    val ayTask = PayTask(activity)
                    // The second argument of payV2 asks the Alipay SDK to show its own loading UI
                    // while it works.
                    ayTask.payV2(info, true)
                }
                .map { result: Map<String?, String?>? -> AliPayResult(result) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver({ result: AliPayResult ->
                    result.result
                    // Status "9000" sends succeeded and "6001" sends canceled. Any other status
                    // fails: "8000" and, for example, "4000" both reach sendFailed.
                    val resultCode = result.resultStatus
                    if (TextUtils.equals(resultCode, "9000")) {
                        LazyPayService.sendSucceeded(activity, extData)
                    } else {
                        if (TextUtils.equals(resultCode, "8000")) {
                            // 支付结果待确认：请联系客服确认支付结果
                            LazyPayService.sendFailed(activity, extData)
                        } else if (TextUtils.equals(resultCode, "6001")) {
                            LazyPayService.sendCanceled(activity, extData)
                        } else {
                            //支付失败
                            LazyPayService.sendFailed(activity, extData)
                        }
                    }
                }, {
                    // Any error in the chain reports failure with the same extData, including a
                    // throw from the SDK.
                    LazyPayService.sendFailed(activity, extData)
                }))
        )
    }
}
