/*
 * Dismisses the sort popup when a touch lands outside it, and returns false so the event is never
 * reported as consumed.
 */
package app.cleanup.files.listener

import android.view.MotionEvent
import android.view.View
import com.vellafen.module.widget.SortPopWindow

class OutsideTouchListener(@JvmField val popupWindow: SortPopWindow) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            popupWindow.dismiss()
        }
        return false
    }
}
