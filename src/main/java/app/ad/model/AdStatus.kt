package app.ad.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus as Status

// The ad statuses under the names that the splash ad page's consumers match a result's status by.
object AdStatus {
    val STARTED = Status.SHOW_SUCCESS
    val RUNNING = Status.LOAD_START
    val CANCELLED = Status.CLOSE
    val FAILED = Status.ERROR
}
