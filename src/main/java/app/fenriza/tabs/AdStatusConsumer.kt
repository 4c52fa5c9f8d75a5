/*
 * Runs the callback only when the received status, cast to AdStatus, is non-null and has ordinal
 * 6.
 */
package app.fenriza.tabs

import app.content.model.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusConsumer<T>(val callback: () -> Unit) : ResultCallback2<T> {

    override fun accept(status: T) {
        val adStatus = status as AdStatus?
        if (adStatus != null && adStatus.ordinal == 6) {
            callback.invoke()
        }
    }
}
