/*
 * Wraps the flash-sale Retrofit interface. Each call forwards its arguments unchanged to the api
 * from Repository and applies observeOnMain to the returned Observable. get() hands out one shared
 * instance typed as SeckillApi.
 */
package com.priririx.tech.module.seckill.api

import com.github.zenreren.android.core.network.Repository
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.net.BaseResponse
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.seckill.bean.SeckillGroupBean
import io.reactivex.Observable

class SecKillRepository: Repository<SeckillApi>(),SeckillApi{




    companion object {
        /**
         * Built on first access; Kotlin's lazy is synchronized by default, so concurrent first
         * calls still create only one instance.
         */
        private val instance: SeckillApi by lazy { SecKillRepository() }

        fun get(): SeckillApi {
            return instance
        }
    }

    override fun getList(status: Int, pageNum: Int, pageSize: Int): Observable<YmdResponse<ListResultBean<SeckillGroupBean>>> {
        return api.getList(status, pageNum, pageSize).observeOnMain()
    }

    override fun cancelSecKillReminder(
        productId: String,
        status: Int,
        flag: Int
    ): Observable<BaseResponse> {
        return api.cancelSecKillReminder(productId, status, flag).observeOnMain()
    }

    override fun addSecKillReminder(
        productId: String,
        status: Int,
        flag: Int
    ): Observable<BaseResponse> {
        return api.addSecKillReminder(productId, status, flag).observeOnMain()
    }

    /**
     * Supplies the interface class to the base Repository.
     */
    override fun getApiClass(): Class<SeckillApi> {
        return SeckillApi::class.java
    }
}
