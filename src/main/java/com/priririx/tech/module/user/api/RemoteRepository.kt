/*
 * Gives the whole process a single RemoteApi: go() returns one RemoteRepository, created lazily,
 * and the private constructor stops anyone from making another. getApiClass hands the base
 * Repository the RemoteApi interface, and the inherited api is what each override calls. Every
 * override passes its arguments to api unchanged and applies the base observeOnMain before
 * returning. Callers write RemoteRepository.go().method(...) and subscribe to the Observable they
 * get back.
 */
package com.priririx.tech.module.user.api

import com.github.zenreren.android.core.network.Repository
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.net.BaseResponse
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.user.bean.BankBean
import com.priririx.tech.module.user.bean.BankCardBean
import com.priririx.tech.module.user.bean.FavoriteBean
import com.priririx.tech.module.user.bean.RefundBean
import com.priririx.tech.module.user.bean.WalletRecordBean
import io.reactivex.Observable

class RemoteRepository private constructor(): Repository<RemoteApi>(), RemoteApi {

    companion object {
        /**
         * by lazy creates the instance on the first go() call. Its default synchronized mode means
         * concurrent first calls still share one instance. Typing it as RemoteApi means callers
         * see only the interface.
         */
        private val INSTANCE: RemoteApi by lazy { RemoteRepository() }

        fun go(): RemoteApi = INSTANCE
    }

    /**
     * Names the same interface this class implements, so api offers a method for every override
     * below.
     */
    override fun getApiClass(): Class<RemoteApi> {
        return RemoteApi::class.java
    }

    /**
     * Each override below follows this pattern. Results and errors from api travel through the
     * returned Observable, and nothing is checked or changed here.
     */
    override fun sendBindMobileSmsCode(params: Params.SendBindMobileSmsCodeParams): Observable<BaseResponse> {
        return api.sendBindMobileSmsCode(params).observeOnMain()
    }

    override fun bindMobile(mobile: String, captcha: String): Observable<BaseResponse> {
        return api.bindMobile(mobile, captcha).observeOnMain()
    }

    override fun getFavorites(): Observable<YmdResponse<List<FavoriteBean>>> {
        return api.getFavorites().observeOnMain()
    }

    override fun updateUserInfo(params: Params.UpdateUserInfoParams): Observable<BaseResponse> {
        return api.updateUserInfo(params).observeOnMain()
    }

    override fun getBankList(): Observable<YmdResponse<List<BankBean>>> {
        return api.getBankList().observeOnMain()
    }

    override fun getFundDetails(pageNum: Int, pageSize: Int): Observable<YmdResponse<ListResultBean<WalletRecordBean>>> {
        return api.getFundDetails(pageNum, pageSize).observeOnMain()
    }

    override fun sendAddBankCardSmsCode(params: Params.SendAddBankCardSmsCodeParams): Observable<BaseResponse> {
        return api.sendAddBankCardSmsCode(params).observeOnMain()
    }

    override fun addBankcard(params: Params.AddBankcardParams): Observable<BaseResponse> {
        return api.addBankcard(params).observeOnMain()
    }

    override fun getWithdrawTodayCount(): Observable<YmdResponse<Boolean>> {
        return api.getWithdrawTodayCount().observeOnMain()
    }

    override fun submitWithdraw(params: Params.SubmitWithdrawParams): Observable<BaseResponse> {
        return api.submitWithdraw(params).observeOnMain()
    }

    override fun getWalletRecordDetail(id: String): Observable<YmdResponse<WalletRecordBean>> {
        return api.getWalletRecordDetail(id).observeOnMain()
    }

    override fun getRefundList(pageNum: Int, pageSize: Int): Observable<YmdResponse<ListResultBean<RefundBean>>> {
        return api.getRefundList(pageNum, pageSize).observeOnMain()
    }

    override fun getRefundDetail(id: String): Observable<YmdResponse<RefundBean>> {
        return api.getRefundDetail(id).observeOnMain()
    }

    override fun getBankCardList(): Observable<YmdResponse<ListResultBean<BankCardBean>>> {
        return api.getBankCardList().observeOnMain()
    }

    override fun deleteBankCard(id: String): Observable<BaseResponse> {
        // The BaseResponse is not inspected here, so callers must decide for themselves whether
        // the deletion succeeded.
        return api.deleteBankCard(id).observeOnMain()
    }


}
