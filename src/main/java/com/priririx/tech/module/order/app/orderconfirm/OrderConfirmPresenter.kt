/*
 * Drives the order confirmation screen: on start it loads the user's default receive address and
 * wallet, and on submit it creates an order and then hands payment to PayService. The order is
 * created only once, through an endpoint chosen from the goods' type code, and the returned id is
 * kept in orderId. Later submits skip creation and only pay again, with whatever pay type and
 * balance flag the latest call passed. submitOrder must store payType and autoPay before creation
 * or payment runs, because the pay helpers read them from these fields.
 */
package com.priririx.tech.module.order.app.orderconfirm

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.app.activity.BaseActivity
import com.github.zenreren.android.core.ext.nullToEmpty
import com.priririx.tech.base.api.BaseRemoteRepository
import com.priririx.tech.base.bean.ReceiveAddressBean
import com.priririx.tech.base.bean.WalletBean
import com.priririx.tech.base.bean.local.PayType
import com.priririx.tech.base.mvp.YmdPresenter
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.order.api.Params.SubmitOrderParams
import com.priririx.tech.module.order.api.RemoteRepository
import com.priririx.tech.module.order.bean.OrderSubmitResultBean
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.bean.GoodsInfo
import com.priririx.tech.module.router.provider.PayService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class OrderConfirmPresenter(
    activity: BaseActivity,
    view: OrderConfirmContract.View,
    mGoodsInfo: GoodsInfo
) : YmdPresenter<OrderConfirmContract.View>(activity, view), OrderConfirmContract.Presenter {

    /**
     * Filled by Router.inject in the init block, so it is ready before any pay helper can run.
     */
    @Autowired
    lateinit var mPayService: PayService

    /**
     * Stays null until a submit returns a non-empty id; once set, every later submitOrder call
     * pays instead of creating a new order.
     */
    private var orderId: String? = null
    /**
     * Written by each public submitOrder call and read when the payment is dispatched.
     */
    private var payType: PayType? = null
    private var autoPay: Boolean = false

    init {
        // Kotlin runs initializers in textual order, so activity and goodsInfo below are still
        // unassigned while this block runs; only mPayService is expected to be supplied here.
        Router.inject(this)
    }

    private val activity: BaseActivity = activity

    private val goodsInfo: GoodsInfo = mGoodsInfo

    // The goods' type code selects the submit endpoint and the extra order fields it needs
    private fun getSubmitOrderApi(addressId: String?): Observable<YmdResponse<OrderSubmitResultBean>> =
        when (goodsInfo.goodsType) {
            // With a non-empty orderNo, the goods' orderId and orderNo go out as the assistance
            // ids; a null or empty orderNo falls back to the plain submitOrder endpoint.
            3 -> when (goodsInfo.orderNo.isNullOrEmpty()) {
                false -> RemoteRepository.go().submitAssistance(
                    SubmitOrderParams(
                        productId = goodsInfo.goodsId,
                        skuCode = goodsInfo.skuCode,
                        assistanceId = goodsInfo.orderId,
                        assistanceOrderId = goodsInfo.orderNo,
                        addressId = addressId,
                        buyType = goodsInfo.buyType.value
                    )
                )
                true -> RemoteRepository.go().submitOrder(
                    SubmitOrderParams(
                        productId = goodsInfo.goodsId,
                        skuCode = goodsInfo.skuCode,
                        addressId = addressId,
                        buyType = goodsInfo.buyType.value
                    )
                )
            }
            // Both branches send the same params, with orderId and orderNo as the dominos ids;
            // needFinalPay decides only which endpoint receives them.
            2 -> when (goodsInfo.needFinalPay) {
                true -> RemoteRepository.go().submitDominos(
                    SubmitOrderParams(
                        productId = goodsInfo.goodsId,
                        skuCode = goodsInfo.skuCode,
                        addressId = addressId,
                        dominosId = goodsInfo.orderId,
                        dominosOrderId = goodsInfo.orderNo,
                        buyType = goodsInfo.buyType.value
                    )
                )
                false -> RemoteRepository.go().submitDominosJoin(
                    SubmitOrderParams(
                        productId = goodsInfo.goodsId,
                        skuCode = goodsInfo.skuCode,
                        addressId = addressId,
                        dominosId = goodsInfo.orderId,
                        dominosOrderId = goodsInfo.orderNo,
                        buyType = goodsInfo.buyType.value
                    )
                )
            }
            // Here orderId is sent as signId, and orderNo is not used.
            4 -> {
                RemoteRepository.go().submitSigninFreeOrder(
                    SubmitOrderParams(
                        productId = goodsInfo.goodsId,
                        skuCode = goodsInfo.skuCode,
                        addressId = addressId,
                        signId = goodsInfo.orderId,
                        buyType = goodsInfo.buyType.value
                    )
                )
            }
            // orderId and orderNo become the flash promotion id and session id.
            5 -> {
                RemoteRepository.go().submitSeckillOrder(
                    SubmitOrderParams(
                        productId = goodsInfo.goodsId,
                        skuCode = goodsInfo.skuCode,
                        addressId = addressId,
                        flashPromotionId = goodsInfo.orderId,
                        flashPromotionSessionId = goodsInfo.orderNo,
                        buyType = goodsInfo.buyType.value
                    )
                )
            }
            else -> RemoteRepository.go().submitOrder(
                SubmitOrderParams(
                    productId = goodsInfo.goodsId,
                    skuCode = goodsInfo.skuCode,
                    addressId = addressId,
                    buyType = goodsInfo.buyType.value
                )
            )
        }

    /**
     * Both loads start at once and report to the view on their own; neither waits for the other.
     */
    override fun start() {
        super.start()
        loadReceiveAddress()
        loadWalletInfo()
    }

    /**
     * Example: the first tap creates the order and pays by WX; if the user returns and taps again
     * with ALI, orderId is already set, so only payByType runs, now with ALI.
     */
    override fun submitOrder(payType: PayType, addressId: String?, useBalance: Boolean) {
        this.payType = payType
        this.autoPay = useBalance
        if (orderId.isNullOrEmpty()) {
            submitOrder(addressId)
        } else {
            payByType()
        }
    }

    /**
     * All three pay helpers pass the same arguments and differ only in the PayService method they
     * call; a null orderId is sent as an empty string.
     */
    private fun payWithWx() {
        mPayService.doWxPay(
                activity,
                orderId.nullToEmpty(),
                goodsInfo.goodsType,
                autoPay,
                3,
                goodsInfo.buyType
        )
    }

    private fun payWithAli() {
        mPayService.doAliPay(
                activity,
                orderId.nullToEmpty(),
                goodsInfo.goodsType,
                autoPay,
                3,
                goodsInfo.buyType
        )
    }

    private fun payWithBankCard() {
        mPayService.doUnionPay(
                activity,
                orderId.nullToEmpty(),
                goodsInfo.goodsType,
                autoPay,
                3,
                goodsInfo.buyType
        )
    }

    /**
     * A null payType, or any value other than these three, does nothing and shows no error.
     */
    private fun payByType() {
        when (payType) {
            PayType.WX -> payWithWx()
            PayType.ALI -> payWithAli()
            PayType.BANKCARD -> payWithBankCard()
            else -> {}
        }
    }

    /**
     * Shows the submit loading state on subscribe, stores the returned id, tells the view the
     * order exists, then goes straight to payment.
     */
    private fun submitOrder(addressId: String?) {
        val disposable = getSubmitOrderApi(addressId)
            .doOnSubscribe(BaseConsumer { data.showSubmitLoading() })
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                BaseObserver<YmdResponse<OrderSubmitResultBean>>(
                    onSuccess = {
                        orderId = it.data.orderId
                        if (orderId.isNullOrEmpty()) {
                            // The empty id stays in orderId, so the next submitOrder call still
                            // counts as no order and tries creation again.
                            data.showError("获取不到订单id")
                        } else {
                            data.onOrderCreated(orderId.nullToEmpty())
                            // Runs only after orderId is set, so the pay helpers send the new id.
                            payByType()
                        }
                    },
                    onError = {
                        data.showError(it.msg)
                    }
                )
            )
        // Registered with the presenter so the request can be disposed along with the presenter's
        // other subscriptions.
        addDisposable(disposable)
    }

    private fun loadReceiveAddress() {
        val disposable = BaseRemoteRepository.go()
            .getReceiveAddressList()
            .doOnSubscribe(BaseConsumer { data.showLoading() })
            .subscribeOn(AndroidSchedulers.mainThread())
            .map {
                // An empty or null list makes map throw, which routes to onError, so the view gets
                // an error instead of an address.
                findDefaultAddress(it.data)
                    ?: throw IllegalStateException("暂无收货地址")
            }
            .subscribeWith(
                BaseObserver<ReceiveAddressBean>(
                    onSuccess = { bean: ReceiveAddressBean ->
                        data.showData(bean)
                    },
                    onError = {
                        data.showError(it)
                    }
                )
            )
        // Tracked the same way as the submit request.
        addDisposable(disposable)
    }

    /**
     * Unlike the address load, the subscribe hook is empty, so no loading state is shown; failures
     * go to onBalanceError instead of showError.
     */
    private fun loadWalletInfo() {
        val disposable = BaseRemoteRepository.go()
            .getWalletInfo()
            .doOnSubscribe(BaseConsumer {})
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                BaseObserver<YmdResponse<WalletBean>>(
                    onSuccess = {
                        data.setWallet(it.data)
                    },
                    onError = {
                        data.onBalanceError(it.msg)
                    })
            )
        addDisposable(disposable)
    }

    /**
     * Returns the last entry marked default, or the first entry if none is. Example: for [A,
     * B(default), C(default)] it returns C, and for [A, B] it returns A.
     */
    private fun findDefaultAddress(list: List<ReceiveAddressBean>?): ReceiveAddressBean? {
        if (list.isNullOrEmpty()) {
            return null
        }
        var ret = list[0]
        for (bean in list) {
            if (bean.isDefault) {
                ret = bean
            }
        }
        return ret
    }
}
