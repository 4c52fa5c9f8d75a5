package app.ad.status.view

import OOO0000.oOooo0oo.StringDecoder
import android.view.View
import ad.dialog.AdDialogHelper
import app.debug.EventDispatcher
import feature.edit.background.ChangeBackgroundActivity

/**
 * ChangeBackgroundActivity — Show Picker Lambda
 *
 * Click handler for the background picker button:
 * - Reports two events via EventDispatcher
 * - Shows the ad dialog via AdDialogHelper with the picker callback
 */
class ShowPickerLambda(
    private val owner: ChangeBackgroundActivity
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // First event
        EventDispatcher.onError(StringDecoder.decode(byteArrayOf(), 58))
        // Second event
        EventDispatcher.onError(StringDecoder.decode(byteArrayOf(), 91))
        // Show ad dialog with the picker callback; the third parameter keeps its default
        val adId = StringDecoder.decode(byteArrayOf(), 38)
        val action = FinishAction(this)
        AdDialogHelper.showAdDialog(
            adId,
            owner.supportFragmentManager,
            callback = CleanStateHolder(action)
        )
    }
}
