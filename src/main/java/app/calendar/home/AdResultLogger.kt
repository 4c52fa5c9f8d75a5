/*
 * Singleton result callback that writes each ad result's status to the app log, prefixed with
 * "adresult-->".
 */
package app.calendar.home

import app.ad.model.AdResult
import app.content.model.ResultCallback2
import app.base.common.util.log.AppLogger

object AdResultLogger : ResultCallback2<AdResult<*>> {
    override fun accept(result: AdResult<*>) {
        AppLogger.log("adresult-->${result.status}")
    }
}
