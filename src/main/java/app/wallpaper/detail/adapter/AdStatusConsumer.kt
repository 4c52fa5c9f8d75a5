/*
 * Adapts a no-argument callback into a ResultCallback2 that runs it only for a non-null AdStatus
 * whose ordinal is 6.
 */
package app.wallpaper.detail.adapter

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.content.model.ResultCallback2

class AdStatusConsumer<T>(val f: () -> Unit) : ResultCallback2<T?> {
    override fun accept(adStatus: T?) {
        val status = adStatus as AdStatus?
        if (status != null &&
            status.ordinal == 6
        ) {
            f.invoke()
        }
    }
}
