/*
 * Handles a click by checking the bottom layout's visibility. When it is visible, this reports an
 * event through EventDispatcher and finishes the activity. When it is invisible, this reports
 * another event and shows the exit dialog with two string resources.
 */
package app.ad.status.view

import android.view.View
import app.changebg.activity.ChangeBackgroundActivity
import app.codec.StringDecoder
import app.debug.EventDispatcher
import app.res.R

class ExitClickHandler(private val activity: ChangeBackgroundActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        val bottomLayout = ChangeBackgroundActivity.getBinding(activity).bottomLayout
        if (bottomLayout.visibility == View.VISIBLE) {
            EventDispatcher.onError(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 239))
            activity.finish()
        } else if (ChangeBackgroundActivity.getBinding(activity).bottomLayout.visibility == View.INVISIBLE) {
            EventDispatcher.onError(StringDecoder.decodeWithKey(byteArrayOf(), 255))
            ChangeBackgroundActivity.showExitDialog(activity, activity.getString(R.string.change_bg_exit_tip1), activity.getString(R.string.change_bg_exit_tip2))
        }
    }
}
