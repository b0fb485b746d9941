/*
 * Stand-in for RxPermissions (rxpermissions2, not served by any registry). request() emits true at once
 * when every permission is already granted; otherwise it asks through the activity (a headless fragment
 * calls requestPermissions) and emits whether the user granted them all.
 */
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.subjects.AsyncSubject

class RxPermissions(private val activity: FragmentActivity) {

    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            Observable.just(true)
        } else {
            fragment().ask(arrayOf(*permissions))
        }
    }

    private fun fragment(): RxPermissionsFragment {
        val manager = activity.supportFragmentManager
        return manager.findFragmentByTag(TAG) as RxPermissionsFragment?
                ?: RxPermissionsFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
    }

    companion object {
        private const val TAG = "RxPermissions"
    }
}

class RxPermissionsFragment : Fragment() {
    private var pending: AsyncSubject<Boolean>? = null

    fun ask(permissions: Array<String>): Observable<Boolean> {
        // An AsyncSubject keeps the answer for the subscriber even when it comes back at once
        val subject = AsyncSubject.create<Boolean>()
        pending = subject
        requestPermissions(permissions, REQUEST_CODE)
        return subject
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val subject = pending ?: return
        pending = null
        subject.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        subject.onComplete()
    }

    companion object {
        private const val REQUEST_CODE = 42
    }
}
