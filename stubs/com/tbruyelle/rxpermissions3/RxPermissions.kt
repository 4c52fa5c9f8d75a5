// Stand-in for RxPermissions (com.tbruyelle.rxpermissions3), which no registry serves: it asks the system for
// the permissions through a headless fragment and emits once whether all of them were granted.
package com.tbruyelle.rxpermissions3

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class RxPermissions private constructor(
    private val manager: () -> FragmentManager,
    private val context: () -> Context
) {
    constructor(activity: FragmentActivity) : this({ activity.supportFragmentManager }, { activity })

    constructor(fragment: Fragment) : this({ fragment.childFragmentManager }, { fragment.requireContext() })

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Unlike the library's request, which asks only once the returned Observable is subscribed to,
     * this stub adds the fragment and asks the system at once, during the call itself.
     */
    fun request(vararg permissions: String): Observable<Boolean> {
        if (permissions.all { isGranted(it) }) return Observable.just(true)
        val fragment = RequestFragment()
        manager().beginTransaction().add(fragment, TAG).commitNow()
        return fragment.ask(arrayOf(*permissions))
    }

    class RequestFragment : Fragment() {
        private val result = PublishSubject.create<Boolean>()

        fun ask(permissions: Array<String>): Observable<Boolean> {
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST)
            return result
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST) return
            result.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            result.onComplete()
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {
        private const val TAG = "RxPermissions"
        private const val REQUEST = 42
    }
}
