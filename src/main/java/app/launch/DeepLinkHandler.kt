/*
 * Handles launch intents: onIntent starts a fresh MainActivity carrying any deep-link data, and
 * onIntentResult uses FragmentHolder state to report 0 or 1, recording a timestamp in CacheStore
 * when not ready.
 */
package app.launch

import android.content.Context
import android.content.Intent
import app.broadcast.intent.IntentHandler
import app.cache2.CacheStore
import app.codec.base64.Base64Decoder
import app.fragment.FragmentHolder
import app.main.MainActivity
import java.util.Date

class DeepLinkHandler : IntentHandler {
    /**
     * 打开 MainActivity，并带上传入 intent 的 data
     * @param context
     * @param intent 传入的 intent，可为空
     * @return 0
     */
    override fun onIntent(context: Context, intent: Intent?): Int {
        val intentValue = Intent(context, MainActivity::class.java)
        val data = intent?.data
        // Only a non-null Uri is copied, so a null intent or one without data starts MainActivity
        // plainly.
        if (data != null) {
            intentValue.data = data
        }

        context.startActivity(intentValue)
        return 0
    }

    /**
     * isReady 时直接返回 1；否则记录当前时间，isAttached 时返回 0，不然返回 1
     *
     * @param context
     * @param intent 传入的 intent，可为空
     */
    override fun onIntentResult(context: Context, intent: Intent?): Int {
        if (FragmentHolder.getInstance().isReady()) {
            return 1
        }
        val reOpenSession = FragmentHolder.getInstance().isAttached()

        val cacheStore = CacheStore.getStore()

        // Epoch milliseconds are written on every non-ready call, whether the result is 0 or 1.
        val state = Date().time
        cacheStore.store.encode(
            Base64Decoder.decodeToString(byteArrayOf(), 245),
            state
        )
        return if (reOpenSession) 0 else 1
    }
}
