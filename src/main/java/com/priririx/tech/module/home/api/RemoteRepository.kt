/*
 * Serves RemoteApi calls through one shared RemoteRepository, which callers reach through the
 * companion's instance property. Each call is forwarded to the base Repository's api object, and
 * observeOnMain() is chained onto the result.
 */
package com.priririx.tech.module.home.api

import com.github.zenreren.android.core.network.Repository
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.home.bean.HomeGoodsBean
import com.priririx.tech.module.home.bean.TemplateModel

import io.reactivex.Observable

class RemoteRepository : Repository<RemoteApi>(), RemoteApi{

    companion object {
        // 该类伴生对象
        private val lazyInstance: Lazy<RemoteApi> = lazy { RemoteRepository() }

        /**
         * Typed as RemoteApi, so callers see only the endpoint methods.
         */
        val instance: RemoteApi
            get() = resolveInstance()

        private fun resolveInstance() : RemoteApi{
            return lazyInstance.value
        }
    }

    override fun getHomeIndex(): Observable<YmdResponse<List<TemplateModel>>> = api.getHomeIndex().observeOnMain()

    override fun fetchProductSelection(pageNum: Int, pageSize: Int):
            Observable<YmdResponse<ListResultBean<HomeGoodsBean>>>
            = api.fetchProductSelection(pageNum, pageSize).observeOnMain()

    /**
     * Tells the base Repository which interface class it serves.
     */
    override fun getApiClass(): Class<RemoteApi> = RemoteApi::class.java
}
