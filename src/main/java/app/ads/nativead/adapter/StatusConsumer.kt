/*
 * Passes each ad result's status on to the adapter's statusConsumer. The cast requires every
 * result value to be an AdRequest.
 */
package app.ads.nativead.adapter

import app.ad.model.AdResult
import ad.config.AdRequest
import app.content.model.ResultCallback2

class StatusConsumer<T>(val adapter: NativeAdAdapter) : ResultCallback2<AdResult<T>> {

    override fun accept(status: AdResult<T>) {
        val adSource = (status.value as AdRequest).adSource
        adapter.statusConsumer.accept(status.status)
    }
}
