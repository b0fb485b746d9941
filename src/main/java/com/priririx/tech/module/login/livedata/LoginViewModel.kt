/*
 * Keeps login state in one process-wide instance. The token and a logged-in flag live in LiveData
 * and are mirrored to LocalRepository. Construction seeds both from the stored token, and
 * saveToken and logout update memory and storage together.
 */
package com.priririx.tech.module.login.livedata

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.content.Context
import com.priririx.tech.module.login.LocalRepository

/**
 *     desc :登录数据
 */
class LoginViewModel private constructor(
        application: Application
) : AndroidViewModel(application) {

    private val localRepository: LocalRepository
    private val loggedIn: MutableLiveData<Boolean> = MutableLiveData()
    private val token: MutableLiveData<String> = MutableLiveData()

    companion object {
        private var instance: LoginViewModel? = null

        // Builds the instance on the first call, from the application context rather than the
        // passed context.
        fun obtain(context: Context): LoginViewModel {
            if (instance == null) {
                val application = context.applicationContext as Application
                instance = LoginViewModel(application)
            }

            return instance!!
        }
    }

    /**
     * postValue applies later on the main thread. Right after construction or saveToken, this can
     * still show the old value, or false while nothing is set yet.
     */
    val isLoggedIn
        get() = loggedIn.value ?: false

    init {
        localRepository = LocalRepository(application)
        val token = localRepository.getToken()

        loggedIn.postValue(token.isNotBlank())
        this.token.postValue(token)
    }

    fun logout() {
        localRepository.clear()
        loggedIn.postValue(false)
        token.postValue(null)
    }

    fun getToken(): String? {
        return this.token.value
    }

    fun saveToken(tokenHead: String?, token: String?) {
        // For example, head "Bearer " and token "abc" give "Bearer abc". A null part appears as
        // the text "null" in the joined string.
        this.token.postValue(tokenHead + token)
        this.loggedIn.postValue(!token.isNullOrEmpty())

        localRepository.saveToken(tokenHead, token)
    }

    fun observe(lifecycleOwner: LifecycleOwner, callback: (Boolean) -> Unit) {
        // null values are not passed on to the callback
        loggedIn.observe(lifecycleOwner, Observer { if (it != null) callback(it) })
    }
}
