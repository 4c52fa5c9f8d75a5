/*
 * Click handler that leaves sticker editing. It records an event, shows the left and right panels,
 * hides the bottom panel and turns off the sticker view's edit mode.
 */
package app.ad.status.view

import android.view.View
import app.change.background.ChangeBackgroundActivity
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher

class ViewVisibilityLambda(val activity: ChangeBackgroundActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        EventDispatcher.onEvent(Base64Decoder.decode(byteArrayOf(), 249))
        activity.binding.leftPanel.visibility = View.VISIBLE
        activity.binding.rightPanel.visibility = View.VISIBLE
        // INVISIBLE hides the bottom panel but keeps its space in the layout, unlike GONE.
        activity.binding.bottomPanel.visibility = View.INVISIBLE
        activity.stickerView.editMode = false
        // invalidate schedules a redraw, so the editMode change shows on screen.
        activity.stickerView.invalidate()
    }
}
