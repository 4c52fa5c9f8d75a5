/*
 * Handles a picker choice by looking the first option index up in the view model's options list.
 * It publishes a three-character prefix as the option event, refreshes the options, then stores
 * the full entry as the selected week option.
 */
package app.calendar.home

import android.view.View
import app.calendar.data.SelectedDateHolder
import com.tool.calendar.ui.CalendarFragment
import app.widget.picker.listener.OnOptionsSelectListener

class OptionSelectListener(
    private val fragment: CalendarFragment
) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, tv: View?) {
        // Indexes outside the list return early, so an empty options list makes every selection a
        // no-op.
        if (options1 < 0 || options1 >= fragment.getViewModel().options.size) {
            return
        }
        // The entry must have at least three characters, or substring throws. For example,
        // "abcdef" posts "abc".
        fragment.getViewModel().optionEvent.value = fragment.getViewModel().options[options1].substring(0, 3)
        fragment.getViewModel().refreshOptions()
        SelectedDateHolder.weekOption.value = fragment.getViewModel().options[options1]
    }
}
