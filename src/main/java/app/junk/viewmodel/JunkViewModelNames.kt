package app.junk.viewmodel

import app.junk.client.base.JunkClient

/** The client under the names that JunkViewModel reaches it by. */
internal fun JunkClient.Companion.getInstance() = instance
internal fun JunkClient.dispatchItem(id: Int, items: List<*>) = cleanById(id, items)
