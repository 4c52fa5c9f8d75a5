/*
 * Wires the buttons of a picker layout to the calendar fragment. Two toggles choose between the
 * traditional and the Gregorian calendar, and cancel and confirm close the picker through the
 * fragment's presenter. Each button gets its own listener object that holds an option constant,
 * and its onClick branches on that constant. Both toggle listeners share the same two TextViews,
 * so whichever toggle is clicked marks itself selected and clears the other.
 */
package app.calendar.home

import android.view.View
import android.widget.TextView
import com.tool.calendar.ui.CalendarFragment
import app.picker.listener.LayoutListener
import app.res.ViewIds

class PickerViewInitializer(val fragment: CalendarFragment) : LayoutListener {
    override fun bindViews(view: View) {
        val cancel = view.findViewById<TextView>(ViewIds.tv_pickerview_cancel)
        val confirm = view.findViewById<TextView>(ViewIds.tv_pickerview_confirm)
        val tradition = view.findViewById<TextView>(ViewIds.tv_pickerview_choose_tradition)
        val gregorian = view.findViewById<TextView>(ViewIds.tv_pickerview_choose_gregorian)
        // The fragment's guideSpace is taken from this layout, so it is assigned whenever these
        // views are bound.
        fragment.guideSpace = view.findViewById(ViewIds.sp_guide_view)
        // Gregorian starts as the selected type each time the layout binds.
        gregorian.isSelected = true
        tradition.isSelected = false
        tradition.setOnClickListener(
            CalendarTypeToggleListener(
                CalendarTypeToggleListener.TraditionOption,
                this@PickerViewInitializer,
                tradition,
                gregorian,
                view
            )
        )
        gregorian.setOnClickListener(
            CalendarTypeToggleListener(
                CalendarTypeToggleListener.GregorianOption,
                this@PickerViewInitializer,
                tradition,
                gregorian,
                view
            )
        )
        cancel.setOnClickListener(
            MonthNavListener(
                MonthNavListener.CancelOption,
                this@PickerViewInitializer
            )
        )
        confirm.setOnClickListener(
            MonthNavListener(
                MonthNavListener.SubmitOption,
                this@PickerViewInitializer
            )
        )
    }

    /**
     * With SubmitOption, a click calls confirm and then dismiss on the fragment's presenter; with
     * CancelOption it calls only dismiss. Any other option value throws NullPointerException when
     * clicked.
     */
    class MonthNavListener(
        private val option: Int,
        private val initializer: PickerViewInitializer
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            when (option) {
                CancelOption -> {
                    CalendarFragment.presenter(initializer.fragment).dismiss()
                }
                SubmitOption -> {
                    CalendarFragment.presenter(initializer.fragment).confirm()
                    CalendarFragment.presenter(initializer.fragment).dismiss()
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }

        companion object {
            const val CancelOption = 0
            const val SubmitOption = 1
        }
    }

    /**
     * Marks its own TextView selected and the other not, then asks the fragment to switch calendar
     * type together with the picker's root view. It passes true for the traditional option and
     * false for Gregorian; any other option value throws NullPointerException.
     */
    class CalendarTypeToggleListener(
        private val option: Int,
        private val initializer: PickerViewInitializer,
        private val tradition: TextView,
        private val modern: TextView,
        private val v: View
    ) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            when (option) {
                TraditionOption -> {
                    val requestCode = CalendarFragment.requestCode
                    modern.isSelected = false
                    tradition.isSelected = true
                    CalendarFragment.switchCalendarType(initializer.fragment, true, v)
                }
                GregorianOption -> {
                    val requestCode2 = CalendarFragment.requestCode
                    modern.isSelected = true
                    tradition.isSelected = false
                    CalendarFragment.switchCalendarType(initializer.fragment, false, v)
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }

        companion object {
            const val TraditionOption = 0
            const val GregorianOption = 1
        }
    }

}
