package app.ad.sdk.banner.core.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus as Status

// The ad statuses under the names that the web embed renderer matches a result's status by.
object AdStatus {
    val LOADED = Status.LOAD_SUCCESS
    val SHOWING = Status.SHOW_SUCCESS
    val DISMISSED = Status.CLOSE
    val ERROR = Status.ERROR
}
