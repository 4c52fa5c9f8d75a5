/*
 * Accepts an AdResult and discards it; any other non-null type throws on the cast.
 */
package app.net.cache.feed

import app.ad.model.AdResult

import app.content.model.ResultCallback2

object IgnoreResultConsumer : ResultCallback2<Any?> {
    override fun accept(o: Any?) {
        val result: AdResult<*>? = o as AdResult<*>?
    }
}
