package app.module.provider.core.service

import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable

/**
 * A page that a route hands back: it shows itself in [manager] under [tag] and tells, through
 * the observable, when it is done.
 */
interface AppRepository {
    val tag: String?

    fun getFragment(manager: FragmentManager, tag: String?): Observable<*>
}
