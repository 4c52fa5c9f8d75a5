package app.ad.status

import ad.config.AdRequest
import app.ad.model.AdResult
import app.content.model.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        // the status is only read, no value needs handling here
        status.ordinal
    }

    /** The same handling for an ad load's result. */
    val instance = ResultCallback2<AdResult<AdRequest>> { invoke(it.status) }
}
