/*
 * Click handler that records an event and then asks the activity to show its exit tip. It passes
 * two string resources as the tip's text.
 */
package app.ad.status.view

import android.view.View
import app.ad.status.R
import app.change.background.ChangeBackgroundActivity
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher

class ExitTipLambda(val activity: ChangeBackgroundActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        EventDispatcher.onEvent(Base64Decoder.decode(byteArrayOf(), 173))
        // Both strings are read through the activity, so they follow its current locale and
        // configuration.
        val title1 = activity.getString(R.string.change_bg_exit_tip1)
        val title = activity.getString(R.string.change_bg_exit_tip2)
        activity.showExitTip(title1, title)
    }
}
