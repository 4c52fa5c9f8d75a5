package com.tool.calendar.ui.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.calendar.data.SelectedDateHolder
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CSCalendarViewTest {

    /** The grid's cell of day [text]. */
    private fun View.dayCell(text: String): TextView? = when {
        this is TextView && this.text.toString().substringBefore('\n') == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).dayCell(text) }
        else -> null
    }

    @Test
    fun calendarShowsTheMonthAndSelectsADay() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = CSCalendarView(activity)
        activity.setContentView(view)
        // Today, as the calendar has it.
        val calendar = view.mBinding.calendarView
        val year = calendar.curYear
        val month = calendar.curMonth

        // Today is selected when the calendar opens, so the today button stays hidden.
        assertEquals(listOf(year, month, calendar.curDay), SelectedDateHolder.selectedDate.value!!.let { listOf(it.year, it.month, it.day) })
        assertEquals(View.GONE, view.mBinding.todayImage.visibility)

        // The next month opens on its first day.
        view.mBinding.rightImage.performClick()
        val nextMonth = if (month == 12) 1 else month + 1
        val picked = SelectedDateHolder.selectedDate.value!!
        assertEquals(listOf(if (month == 12) year + 1 else year, nextMonth, 1), listOf(picked.year, picked.month, picked.day))
        assertEquals(View.VISIBLE, view.mBinding.todayImage.visibility)

        // A day picked in the grid is selected; back to today hides the button again.
        view.mBinding.calendarView.dayCell("15")!!.performClick()
        assertEquals(15, SelectedDateHolder.selectedDate.value!!.day)
        assertEquals(nextMonth, SelectedDateHolder.selectedDate.value!!.month)
        view.mBinding.todayImage.performClick()
        assertEquals(month, SelectedDateHolder.selectedDate.value!!.month)
        assertEquals(View.GONE, view.mBinding.todayImage.visibility)
        // Back from the next month, this month opens on today rather than on its first day.
        view.mBinding.rightImage.performClick()
        view.mBinding.leftImage.performClick()
        assertEquals(listOf(year, month, calendar.curDay), SelectedDateHolder.selectedDate.value!!.let { listOf(it.year, it.month, it.day) })
    }

    @Test
    fun monthArrowsWrapTheYearAndStopAtTheRange() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = CSCalendarView(activity)
        activity.setContentView(view)
        fun selected() = SelectedDateHolder.selectedDate.value!!.let { listOf(it.year, it.month, it.day) }
        // The arrows are tapped as the row shows them: the one at its left goes back a month.
        fun tap(arrow: Int) = view.findViewById<View>(arrow).performClick()

        view.mBinding.calendarView.scrollToCalendar(2021, 1, 15)
        tap(R.id.left_image)
        assertEquals(listOf(2020, 12, 1), selected())
        tap(R.id.right_image)
        assertEquals(listOf(2021, 1, 1), selected())

        // The calendar ends with 2100, so the next month is refused and the day stays.
        view.mBinding.calendarView.scrollToCalendar(2100, 12, 31)
        tap(R.id.right_image)
        assertEquals(listOf(2100, 12, 31), selected())
    }
}
