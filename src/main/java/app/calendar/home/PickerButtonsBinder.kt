/*
 * Wires the picker's custom layout once it is inflated. It finds the cancel and confirm TextViews
 * and the guide Space, and stores the Space on the fragment. Each button gets a
 * PickerButtonClickListener that points back at this binder for access to the fragment's picker.
 */
package app.calendar.home

import android.view.View
import android.widget.Space
import android.widget.TextView
import com.tool.calendar.ui.CalendarFragment
import app.widget.picker.listener.CustomLayoutListener
import app.ui.res.ViewIds

class PickerButtonsBinder(
    val fragment: CalendarFragment
) : CustomLayoutListener {
    override fun layoutCustomView(view: View) {
        val cancelButton = view.findViewById<TextView>(ViewIds.tv_pickerview_cancel)
        val confirmButton = view.findViewById<TextView>(ViewIds.tv_pickerview_confirm)
        this.fragment.guideSpace = view.findViewById<Space>(ViewIds.sp_guide_view)
        // Both button ids must exist in the inflated view; a missing one leaves a null that fails
        // on setOnClickListener.
        cancelButton.setOnClickListener(PickerButtonClickListener(0, this))
        confirmButton.setOnClickListener(PickerButtonClickListener(1, this))
    }
}
