package app.reactive.schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

object WorkerScheduler {
    /** Where network calls run by default. */
    val DEFAULT: Scheduler = Schedulers.io()
}
