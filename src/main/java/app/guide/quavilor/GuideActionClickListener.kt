/*
 * Handles a tap on the guide bubble by forwarding it to the anchor view, then sending a tracking
 * event with the guide's count as a parameter.
 */
package app.guide.quavilor

import android.view.View
import app.debug.EventDispatcher
import app.util.text.TextHelpers
import core.text.StringCipher

/**
 * 功能：引导气泡点击时的业务逻辑与统计。
 */
class GuideActionClickListener(
    private val host: GuideShowAction,
) :
    View.OnClickListener {
    override fun onClick(it: View) {
        // performClick runs the anchor's own click listener, so tapping the bubble acts like
        // tapping the target itself.
        host.parent.anchorView.performClick()
        // Reading the lazy value creates the QuavilorGuide on first access.
        val time: String = (host.parent.owner.quavilorGuideLazy.value).count.toString()
        val params = TextHelpers.paramsOf(byteArrayOf(), 233, time)
        params.put(StringCipher.decode(byteArrayOf(), 70), time)
        TextHelpers.trackEvent(byteArrayOf(), 227, EventDispatcher, params)
    }
}
