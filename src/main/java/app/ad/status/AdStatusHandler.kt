package app.ad.status

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        // the status is only read, no value needs handling here
        status.ordinal
    }
}
