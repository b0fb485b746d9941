/*
 * Loads shipping details for one order and pushes them to the bound view. start triggers a single
 * request, and the type flag picks which remote call runs. Both paths share the same loading, data
 * and error callbacks. The resulting subscription is handed to the base presenter through
 * addDisposable.
 */
package com.priririx.tech.module.order.app.express.presenter

import android.content.Context

import com.github.zenreren.android.app.mvp.presenter.BasePresenter
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.module.order.api.RemoteRepository
import com.priririx.tech.module.order.app.express.presenter.ExpressContract.Presenter
import com.priririx.tech.module.order.app.express.presenter.ExpressContract.View

import io.reactivex.android.schedulers.AndroidSchedulers

class ExpressPresenter(
	context: Context, view: View, private val orderId: String, private val type: Int
) : BasePresenter<View>(context, view), Presenter {

	private fun requestLogistics() {
		// type 1 calls getPrizeExpressInfo; any other value, such as 0 or 2, falls back to
		// getExpressInfo.
		val disposable = if (type == 1) RemoteRepository.go().getPrizeExpressInfo(orderId)
			.doOnSubscribe(BaseConsumer { data.showLoading() })
			.subscribeOn(AndroidSchedulers.mainThread()).subscribeWith(BaseObserver({
				data.showData(it.data)
			}, { data.showError(it) }))
		else RemoteRepository.go().getExpressInfo(orderId)
			.doOnSubscribe(BaseConsumer { data.showLoading() })
			.subscribeOn(AndroidSchedulers.mainThread()).subscribeWith(BaseObserver({
				data.showData(it.data)
			}, { data.showError(it) }))
		addDisposable(disposable)
	}

	override fun start() {
		super.start()
		requestLogistics()
	}
}
