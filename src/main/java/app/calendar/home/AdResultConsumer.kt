/*
 * Logs the status of each ad load result; any argument that is not an AdResult throws
 * ClassCastException at the cast.
 */
package app.calendar.home

import app.ad.model.AdResult
import app.content.model.ResultCallback2
import app.log.AppLogger

class AdResultConsumer<T> : ResultCallback2<Any> {

    override fun accept(o: Any) {
        val adResult = o as AdResult<*>
        AppLogger.Logger.log("adresult-->${adResult.status}")
    }

    companion object {
        val instance = AdResultConsumer<Any>()
    }
}
