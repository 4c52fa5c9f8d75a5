/*
 * Sets the activity's touched flag on each press-down; returning false leaves the event
 * unconsumed, so the view still handles it.
 */
package app.ad.status.view

import android.view.MotionEvent
import android.view.View
import background.edit.activity.ChangeBackgroundActivity

class EditTouchListener(private val activity: ChangeBackgroundActivity) : View.OnTouchListener {
    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            activity.touched = true
        }
        return false
    }
}
