package closeButton.stream.core.schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** RxJava's io scheduler, under the name that the game's view model reads its settings on. */
object SchedulerPool {
    val BACKGROUND: Scheduler
        get() = Schedulers.io()
}
