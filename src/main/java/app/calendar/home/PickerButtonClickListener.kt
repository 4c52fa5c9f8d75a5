/*
 * Button handler for the date picker's footer, built by PickerButtonsBinder with type 0 for cancel
 * and 1 for confirm. It reaches the picker through the binder's fragment.
 */
package app.calendar.home

import android.view.View
import com.tool.calendar.ui.CalendarFragment

class PickerButtonClickListener(
    private val type: Int,
    private val binder: PickerButtonsBinder
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                binder.fragment.picker.dismiss()
            }
            1 -> {
                // Confirm submits the current selection before dismissing the picker, so the
                // chosen value is delivered first.
                binder.fragment.picker.submitSelection()
                binder.fragment.picker.dismiss()
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
