/*
 * Inserts each received feed item into the loader's current page list at a fixed index and
 * republishes the list as a new success result. A debug message is logged before the list is
 * touched.
 */
package app.net.cache.feed

import com.dn.common.lib.data.result.ApiResult
import app.lockscreen.kl.AppSettings
import io.reactivex.rxjava3.functions.Consumer
import java.util.ArrayList

class InsertAtIndexConsumer(@JvmField val source: PagedListLoader, @JvmField val index: Int) : Consumer<FeedItem> {
    override fun accept(data: FeedItem) {
        val store = AppSettings.instance.valueStore
        // Each byte is XOR-chained with its predecessor; the first one uses a fixed key
        val messageBytes = byteArrayOf()
        var pos = 23
        while (pos >= 1) {
            messageBytes[pos] = (messageBytes[pos].toInt() xor messageBytes[pos - 1].toInt()).toByte()
            pos--
        }
        messageBytes[0] = (155 xor messageBytes[0].toInt()).toByte()
        store.debug(String(messageBytes, Charsets.UTF_8))
        // The !! requires the subject to already hold a value, while a null data list inside that
        // value is treated as empty.
        val pagedrecord = source.pagesSubject.value!!
        @Suppress("UNCHECKED_CAST")
        val originalValues = (pagedrecord.data as List<FeedItem>?) ?: emptyList()
        source.pagesSubject
            .setValue(ApiResult.SuccessResult(ArrayList(originalValues).apply
            {
                if (index < this.size)
                {
                    add(index, data)
                }
            }))
    }
}
