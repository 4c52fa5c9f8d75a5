package lib.shared.core.schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The scheduler that background work runs on. */
object BackgroundSchedulers {
    @JvmField
    val DEFAULT: Scheduler = Schedulers.io()
}
