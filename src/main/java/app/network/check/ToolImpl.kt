/*
 * Collects detected security problems on the IO dispatcher. It adds one item when the router proxy
 * is not ready and one when a decoded permission is not granted. An empty list means neither
 * problem was found.
 */
package app.network.check

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.base.di.core.common.holder.AppComponentHolder
import app.cache.loader2.RouterProxy
import scenes.data.api.ItemListProvider
import app.config.model.SecurityType
import app.codec.base64.Base64Decoder
import kotlinx.coroutines.withContext
import lib.text.StringDecoder
import runtime.dispatch.AppDispatchers

class ToolImpl : ItemListProvider {
    override suspend fun getItems(): List<SecurityType> {
        // The work runs off the caller's thread, and the list returned is never null even though
        // the interface allows null.
        return withContext(AppDispatchers.IO) {
            val resultList = mutableListOf<SecurityType>()

            if (!RouterProxy.isReady()) {
                resultList.add(SecurityType(Base64Decoder.decodeWithKey(byteArrayOf(), 120)))
            }

            val context = AppComponentHolder.baseAppComponent.getContext()
            // A missing permission is reported as an item of its own
            if (ContextCompat.checkSelfPermission(context, StringDecoder.decodeString(byteArrayOf(), 72)) != PackageManager.PERMISSION_GRANTED) {

                resultList.add(SecurityType(StringDecoder.decodeString(byteArrayOf(), 222)))
            }
            resultList
        }
    }
}
