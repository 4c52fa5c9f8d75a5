/*
 * This is another ad status callback, and its accept ignores every status it receives.
 */
package app.scenes.landing.oneKeyClean

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.content.model.ResultCallback2

object AdStatusSubscriber : ResultCallback2<AdStatus> {

    override fun accept(adStatus: AdStatus) {

    }
}
