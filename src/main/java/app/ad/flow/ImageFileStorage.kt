/*
 * Prepares each incoming AdRequest by giving it a fresh ListLoadResult owner, then binding it to
 * the manager config's source and flow key.
 */
package app.ad.flow

import ad.config.AdRequest
import app.content.load.ListLoadResult
import app.content.model.ResultCallback2

class ImageFileStorage<T>(
    private val manager: PermissionManager
) : ResultCallback2<Any?> {

    override fun accept(t: Any?) {
        val builder = t as AdRequest
        builder.owner = ListLoadResult()
        builder.bind(manager.config.source, manager.config.flowKey)
    }

}
