package app.junk.viewmodel

import androidx.lifecycle.MutableLiveData
import app.junk.client.base.JunkClient

/** The client under the names that JunkViewModel and the tx clean actions reach it by. */
fun JunkClient.Companion.getInstance() = instance
fun JunkClient.dispatchItem(id: Int, items: List<*>) = cleanById(id, items)
