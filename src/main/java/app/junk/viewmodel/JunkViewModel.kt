/*
 * Keeps a list of file items with their byte total, publishes that total through LiveData, and
 * builds a section of suspend tasks from the list. setItems should run before buildState.
 * Otherwise the section starts with an extra task wrapping a ScanBlock, and the detail tasks pass
 * empty lists. Each detail task waits 700 ms, selects the items whose width equals a fixed type
 * code, and passes them to the JunkClient singleton.
 */
package app.junk.viewmodel

import androidx.lifecycle.MutableLiveData
import app.codec.base64.Base64Decoder
import app.config.model.SectionData
import app.config.model.SuspendTask
import app.content.model.FileItem
import app.junk.client.base.JunkClient
import app.netmonitor.util.LogHelper
import app.strings.StringDecoder
import app.ui.base.binding.EventViewModel
import kotlinx.coroutines.delay

internal class JunkViewModel : EventViewModel() {
    var items: MutableList<FileItem>? = null
        private set
    var total: Long = 0L
    val liveTotal = MutableLiveData<Long>()

    /**
     * Replaces the list and recomputes total from zero, so repeated calls never add up. A null
     * list leaves total at 0. Example: sizes 100 and 250 give total 350, and the log shows 100 and
     * then 350.
     */
    fun setItems(list: MutableList<FileItem>?) {
        items = list
        total = 0L
        list?.forEach {
            total += it.sizeBytes
            app.netmonitor.util.LogHelper.logInfo(StringDecoder.decodeString(byteArrayOf(), 255),
                StringDecoder.decodeString(byteArrayOf(), 67) + total + Base64Decoder.decodeWithKey(byteArrayOf(), 54) + it.sizeBytes)
        }
        // Observers get only the final sum, not the running values. LiveData requires setValue on
        // the main thread.
        liveTotal.setValue(total)
    }

    fun buildState(): app.config.model.SectionData {
        val tasks = ArrayList<app.config.model.SuspendTask>()

        // The ScanBlock task is added only when no items are held, and it then runs first.
        if (items == null || items!!.isEmpty()) {
            tasks += app.config.model.SuspendTask(StringDecoder.decodeString(byteArrayOf(), 4), ScanBlock(this, null))
        }

        // The three local suspend functions are passed by reference below. They read items when
        // they run, not when buildState returns.
        suspend fun toTrashDetail(): Boolean {
            delay(700L)
            val detail = itemsOfType(1)
            app.junk.client.base.JunkClient.Companion.getInstance().dispatchItem(1, detail)
            return true
        }

        suspend fun binsDetail(): Boolean {
            delay(700L)
            val detail = itemsOfType(4)
            app.junk.client.base.JunkClient.Companion.getInstance().dispatchItem(1, detail)
            return true
        }

        suspend fun systemDetail(): Boolean {
            delay(700L)
            val detail = itemsOfType(0)
            app.junk.client.base.JunkClient.Companion.getInstance().dispatchItem(1, detail)
            return true
        }

        tasks += app.config.model.SuspendTask(Base64Decoder.decodeWithKey(byteArrayOf(), 81), ::toTrashDetail)
        tasks += app.config.model.SuspendTask(StringDecoder.decodeString(byteArrayOf(), 101), ::binsDetail)
        tasks += app.config.model.SuspendTask(StringDecoder.decodeString(byteArrayOf(), 249), ::systemDetail)

        return app.config.model.SectionData(Base64Decoder.decodeWithKey(byteArrayOf(), 36), "", tasks)
    }

    /**
     * Builds a new list on each call. The result is empty when items is null or nothing matches.
     * Example: with widths 1, 4, 1, type 1 returns the first and third items.
     */
    private fun itemsOfType(type: Int): MutableList<FileItem> {
        val result = ArrayList<FileItem>()
        items?.forEach { if (it.width == type) result += it }
        return result
    }

    companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 64)
        }
    }
}
