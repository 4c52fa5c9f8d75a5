package app.landing.report.fragment

import app.content.model.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusConsumer : ResultCallback2<AdStatus?> {
    override fun accept(t: AdStatus?) {
        // Status updates are received but need no handling.
    }
}
