/*
 * Supplies news channels and feed content to the NewsDataSource interface through the Baidu
 * content SDK. Channel lists are fixed pairs chosen by channel id. Hot and paged feeds both go
 * through loadNews, which checks the registry's current component, builds a content request and
 * suspends until the SDK listener hands back a result. Results can be kept in a shared, weakly
 * held cache keyed by the pair's value, and both cache methods act only while the component
 * registry is enabled.
 */
package app.news.baidu

import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import ads.cpu.feed.CpuAdListener
import app.codec.base64.Base64Decoder
import app.storage3.AppContextHolder
import app.storage3.PrefsStore
import app.content.model.Choice
import app.news.NewsDataSource
import app.fragment.ComponentRegistry
import app.registry.model.ContentInfo
import app.registry.model.KeyValuePair
import lib.strings.StringCipher
import lib.ui.text.font.Fonts
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.withContext

class BaiduNewsProvider : NewsDataSource {
    companion object {
        /**
         * One shared provider, created on first access to instanceLazy.value; constructing it also
         * sets the SDK permission flags in the instance init block.
         */
        val instanceLazy: Lazy<BaiduNewsProvider> = lazy { BaiduNewsProvider() }
        /**
         * Fixed channel pair that loadHotNews passes to loadNews in place of a caller-supplied
         * item.
         */
        val defaultItem: KeyValuePair = KeyValuePair(Base64Decoder.decodeBase64String(byteArrayOf(), 127),
            StringCipher.decrypt(byteArrayOf(), 122))
        /**
         * Shared by every instance; its values are weak references, so a stored list can be
         * garbage-collected, after which reads return null.
         */
        val newsCache = hashMapOf<String, WeakReference<List<ContentInfo>>>()

        init {
            StringCipher.decrypt(byteArrayOf(), 242)
        }
    }

    init {
        // Runs on each construction, so the flags are set before any request is built in loadNews.
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * Returns fixed key-value pairs with status 0: cid 0 yields twelve pairs, cid 2 yields eight,
     * and any other cid yields an empty list, still with status 0.
     */
    override suspend fun loadChannelNews(cid: Int): Choice<List<KeyValuePair>> {
        val news = arrayListOf<KeyValuePair>()
        when (cid) {
            0 -> {
                news.add(KeyValuePair(StringCipher.decrypt(byteArrayOf(), 197), Base64Decoder.decodeBase64String(byteArrayOf(), 46)))
                news.add(KeyValuePair(StringCipher.decrypt(byteArrayOf(), 199), StringCipher.decrypt(byteArrayOf(), 106)))
                news.add(KeyValuePair(Base64Decoder.decodeBase64String(byteArrayOf(), 206), StringCipher.decrypt(byteArrayOf(), 72)))
                news.add(KeyValuePair(Base64Decoder.decodeBase64String(byteArrayOf(), 14), StringCipher.decrypt(byteArrayOf(), 124)))
                news.add(KeyValuePair(Base64Decoder.decodeBase64String(byteArrayOf(), 98), Base64Decoder.decodeBase64String(byteArrayOf(), 60)))
                news.add(KeyValuePair(StringCipher.decrypt(byteArrayOf(), 148), Base64Decoder.decodeBase64String(byteArrayOf(), 18)))
                news.add(KeyValuePair(StringCipher.decrypt(byteArrayOf(), 232), StringCipher.decrypt(byteArrayOf(), 104)))
                news.add(KeyValuePair(Base64Decoder.decodeBase64String(byteArrayOf(), 96), StringCipher.decrypt(byteArrayOf(), 111)))
                news.add(KeyValuePair(StringCipher.decrypt(byteArrayOf(), 238), StringCipher.decrypt(byteArrayOf(), 217)))
                news.add(KeyValuePair(StringCipher.decrypt(byteArrayOf(), 183), Base64Decoder.decodeBase64String(byteArrayOf(), 90)))
                news.add(KeyValuePair(Base64Decoder.decodeBase64String(byteArrayOf(), 15), Base64Decoder.decodeBase64String(byteArrayOf(), 91)))
                news.add(KeyValuePair(StringCipher.decrypt(byteArrayOf(), 206), Base64Decoder.decodeBase64String(byteArrayOf(), 79)))
            }

            2 -> {
                news.add(KeyValuePair(StringCipher.decrypt(byteArrayOf(), 45), StringCipher.decrypt(byteArrayOf(), 107)))
                news.add(KeyValuePair(Base64Decoder.decodeBase64String(byteArrayOf(), 244), Base64Decoder.decodeBase64String(byteArrayOf(), 105)))
                news.add(KeyValuePair(Base64Decoder.decodeBase64String(byteArrayOf(), 212), StringCipher.decrypt(byteArrayOf(), 156)))
                news.add(KeyValuePair(Base64Decoder.decodeBase64String(byteArrayOf(), 119), StringCipher.decrypt(byteArrayOf(), 50)))
                news.add(KeyValuePair(StringCipher.decrypt(byteArrayOf(), 153), Base64Decoder.decodeBase64String(byteArrayOf(), 126)))
                news.add(KeyValuePair(Base64Decoder.decodeBase64String(byteArrayOf(), 104), Base64Decoder.decodeBase64String(byteArrayOf(), 193)))
                news.add(KeyValuePair(Base64Decoder.decodeBase64String(byteArrayOf(), 23), StringCipher.decrypt(byteArrayOf(), 216)))
                news.add(KeyValuePair(Base64Decoder.decodeBase64String(byteArrayOf(), 99), Base64Decoder.decodeBase64String(byteArrayOf(), 205)))
            }
        }
        return Choice(0, StringCipher.decrypt(byteArrayOf(), 204), news)
    }

    override suspend fun loadHotNews(cid: Int): Choice<List<ContentInfo>> {
        // The channel id is passed as the page index, paired with defaultItem.
        return loadNews(cid, defaultItem)
    }

    override suspend fun loadMoreNews(item: KeyValuePair, page: Int): Choice<List<ContentInfo>> {
        // The item's value later picks the channel id in loadNews, and page becomes the page
        // index.
        return loadNews(page, item)
    }

    override suspend fun loadCachedNews(key: KeyValuePair): List<ContentInfo>? {
        if (ComponentRegistry.instance.enabled) {
            // Null is returned when the registry is disabled, when the key was never written, or
            // when the list has been collected.
            val ref = newsCache[key.value]
            if (ref != null) {
                return ref.get()
            }
        }
        return null
    }

    /**
     * Stores the list under key.value, replacing any earlier entry, and returns true only when the
     * registry is enabled and items is non-null.
     */
    override suspend fun writeHistory(key: KeyValuePair, items: List<ContentInfo>?): Boolean {
        var flag = false
        if (ComponentRegistry.instance.enabled && items != null) {
            newsCache[key.value] = WeakReference(items)
            flag = true
        }
        return flag
    }

    /**
     * Runs on the IO dispatcher and returns status 1 with a message at each failed check, before
     * any request is sent.
     */
    private suspend fun loadNews(pageIndex: Int, item: KeyValuePair): Choice<List<ContentInfo>> = withContext(Dispatchers.IO) {
        val obj = ComponentRegistry.instance.current
        if (obj == null) {
            return@withContext Choice(1, StringCipher.decrypt(byteArrayOf(), 94))
        }

        val componentInfo = obj
        if (!componentInfo.isKind(1)) return@withContext Choice(1, Base64Decoder.decodeBase64String(byteArrayOf(), 40))

        // The current component's key is passed to NativeCPUManager as the SDK app id, so an empty
        // key stops here.
        val sid = componentInfo.key
        if (sid.isEmpty()) return@withContext Choice(1, Base64Decoder.decodeBase64String(byteArrayOf(), 222))

        // The coroutine stays suspended until the CpuAdListener callback passes its result, which
        // may be null.
        val list = suspendCoroutine<Choice<List<ContentInfo>>?> {
            val ctx = AppContextHolder.instance.getContext()
            val manager = NativeCPUManager(ctx, sid, CpuAdListener(item) { result -> it.resume(result) })
            val builder = CPUAdRequest.Builder()
            builder.setDownloadAppConfirmPolicy(1)

            // On first use a random 16-character user id is created and stored
            var uid = PrefsStore.instance.getString2(Base64Decoder.decodeBase64String(byteArrayOf(), 202))
            if (uid.isEmpty()) {
                uid = UUID.randomUUID().toString()
                // A UUID string is 36 characters long, so taking the first 16 cannot go out of
                // range even if nothing is removed.
                uid = uid.replace(Base64Decoder.decodeBase64String(byteArrayOf(), 222), "").substring(0, 16)
                PrefsStore.instance.putValue(StringCipher.decrypt(byteArrayOf(), 28), uid)
            }
            builder.setCustomUserId(uid)

            val zoomState = Fonts.getInstance().getScaleState()
            // Maps the app's text-scale state to the landing-page font size; for example, state 1
            // gives LARGE, while an unknown state such as 5 falls back to REGULAR.
            val fontSize = when (zoomState) {
                0 -> CpuLpFontSize.REGULAR
                1 -> CpuLpFontSize.LARGE
                2 -> CpuLpFontSize.EXTRA_LARGE
                else -> CpuLpFontSize.REGULAR
            }

            builder.setLpFontSize(fontSize)
            manager.setRequestParameter(builder.build())
            // Ten seconds.
            manager.setRequestTimeoutMillis(10000)
            // The item's value is parsed as the channel id; a non-numeric value such as "abc"
            // falls back to 1022.
            manager.loadAd(pageIndex, item.value.toIntOrNull() ?: 1022, true)
        }

        // A null result from the listener becomes status 1 with a message.
        return@withContext list ?: Choice(1, Base64Decoder.decodeBase64String(byteArrayOf(), 246))
    }
}
