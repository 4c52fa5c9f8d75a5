/*
 * Casts the callback value to an AdResult holding an AdRequest and reads its ad source; any other
 * type throws.
 */
package app.background.picker

import app.ad.model.AdResult
import ad.config.AdRequest
import app.content.model.ResultCallback2

object AdSourceConsumer : ResultCallback2<Any> {
    override fun accept(value: Any) {
        val adSource = ((value as AdResult<*>).value as AdRequest).adSource
    }
}
