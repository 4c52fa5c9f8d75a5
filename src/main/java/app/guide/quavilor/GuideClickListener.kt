/*
 * Handles a click on the guide. It saves the current time in CacheStore, forwards the click to the
 * host's anchor view so that view's own click listener runs, then reports a decoded event string.
 */
package app.guide.quavilor

import android.view.View
import app.codec.StringDecoder
import app.debug.EventDispatcher
import app.storage.CacheStore

class GuideClickListener(val owner: GuideSetupLambda) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 记录点击时间
        CacheStore.getInstance().apply {
            putLong(System.currentTimeMillis())
        }

        owner.host.anchorView.performClick()

        EventDispatcher.onError(
            StringDecoder.decodeString(
                byteArrayOf(),
                24
            )
        )
    }
}
