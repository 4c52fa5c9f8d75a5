/*
 * Closes the guide from its close control: it stores the current time as the close time, dismisses
 * the owner's guide and reports an event.
 */
package app.guide.quavilor

import android.view.View
import app.debug.EventDispatcher
import app.storage.CacheStore
import core.text.StringCipher

/**
 * 功能：关闭引导气泡，记录关闭时间并统计。
 */
class GuideCloseClickListener(private val host: GuideSetupLambda) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The time is saved before the dismiss, so it is recorded even when the owner holds no
        // guide.
        CacheStore.instance.saveCloseTime(System.currentTimeMillis())
        host.host.owner.guide?.dismiss()
        EventDispatcher.onError(StringCipher.decode(byteArrayOf(), 127))
    }
}
