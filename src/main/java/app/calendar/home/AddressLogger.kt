/*
 * Logs the status of each ad result it receives through the app logger, prefixed with
 * "adresult-->".
 */
package app.calendar.home

import app.ad.model.AdResult
import app.content.model.ResultCallback2
import app.util.text.TextHelpers
import app.util.log.AppLogger

object AddressLogger : ResultCallback2<AdResult<*>> {
    override fun accept(adResult: AdResult<*>) {
        AppLogger.Logger.log(
            TextHelpers.newBuilderString("adresult-->")
                .append(adResult.status).toString()
        )
    }
}
