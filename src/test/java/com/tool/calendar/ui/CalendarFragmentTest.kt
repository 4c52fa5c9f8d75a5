package com.tool.calendar.ui

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.art.contrastOnWhite
import app.calendar.data.SelectedDateHolder
import com.tool.calendar.ui.view.CSCalendarView
import com.tool.calendar.widget.PullCoverLayout
import net.pgdandroidix.mlctsfactor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CalendarFragmentTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val page = CalendarFragment()

    // The date holder outlives each test: the page goes, so its observers don't take the next test's events.
    @After
    fun closePage() {
        page.picker.dismiss()
        page.timePicker.dismiss()
        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
    }

    private fun open(): CalendarFragment {
        SelectedDateHolder.weekOption.value = null
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    /** Lays the list out tall enough for all its rows, so that each row is bound. */
    private fun CalendarFragment.row(position: Int): View {
        val list: RecyclerView = getBinding().recycleView
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun pageShowsTheMonthAndGoesToADayPicked() {
        val page = open()
        assertEquals(5, page.adapter.itemCount)
        // The day selected on the month row, set here to 1 March 2021, is the page's day: the toolbar shows it.
        page.row(0).findViewById<CSCalendarView>(R.id.calendarView).mBinding.calendarView.scrollToCalendar(2021, 3, 1)
        val selected = SelectedDateHolder.selectedDate.value!!
        assertEquals(listOf(2021, 3, 1), listOf(selected.year, selected.month, selected.day))
        assertEquals("2021年3月1日", page.getBinding().titleView.text.toString())

        // The toolbar's date opens the date picker; its confirm goes to the day on the wheel.
        page.getBinding().titleView.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        page.timePicker.view.findViewById<DatePicker>(R.id.date_picker).updateDate(2021, 2, 8)
        page.timePicker.view.findViewById<View>(R.id.tv_pickerview_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        val picked = SelectedDateHolder.selectedDate.value!!
        assertEquals(listOf(2021, 3, 8), listOf(picked.year, picked.month, picked.day))
        assertEquals("2021年3月8日", page.getBinding().titleView.text.toString())
        val month = page.row(0).findViewById<CSCalendarView>(R.id.calendarView)
        assertEquals("2021年03月", month.mBinding.timeView.text.toString())
        // The month row's arrow goes to the next month's first day, and the row's month label with it.
        month.mBinding.rightImage.performClick()
        assertEquals("2021年4月1日", page.getBinding().titleView.text.toString())
        assertEquals("2021年04月", page.row(0).findViewById<CSCalendarView>(R.id.calendarView).mBinding.timeView.text.toString())
    }

    @Test
    fun constellationPickedShowsOnItsRow() {
        val page = open()
        // Until a constellation is picked its row shows none.
        assertEquals("", page.row(2).findViewById<TextView>(R.id.tv_main_star_name).text.toString())

        page.row(2).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        page.picker.view.findViewById<NumberPicker>(R.id.options_picker).value = 3
        page.picker.view.findViewById<View>(R.id.tv_pickerview_confirm).performClick()
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        assertEquals("白羊座", page.getViewModel().optionEvent.value)
        val row = page.row(2)
        assertEquals("白羊座", row.findViewById<TextView>(R.id.tv_main_star_name).text.toString())
        assertEquals("3.21-4.19", row.findViewById<TextView>(R.id.tv_main_star_date).text.toString())

        // Cancel closes the picker and keeps the constellation.
        page.row(2).performClick()
        page.picker.view.findViewById<NumberPicker>(R.id.options_picker).value = 0
        page.picker.view.findViewById<View>(R.id.tv_pickerview_cancel).performClick()
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        assertEquals("白羊座 3.21-4.19", SelectedDateHolder.weekOption.value)
    }

    @Test
    fun lunarWheelConfirmsTheGregorianDay() {
        val page = open()
        page.getBinding().titleView.performClick()
        val wheel = page.timePicker.view.findViewById<DatePicker>(R.id.date_picker)
        wheel.updateDate(2021, 1, 12)
        // The same day read in the lunar reckoning: the first day of the first month of 2021.
        page.timePicker.view.findViewById<View>(R.id.tv_pickerview_choose_tradition).performClick()
        assertTrue(page.timePicker.view.findViewById<View>(R.id.tv_pickerview_choose_tradition).isSelected)
        assertEquals(listOf(2021, 0, 1), listOf(wheel.year, wheel.month, wheel.dayOfMonth))
        // Lunar 2021, month 8, day 15 (Mid-Autumn) is 21 September 2021.
        wheel.updateDate(2021, 7, 15)
        page.timePicker.view.findViewById<View>(R.id.tv_pickerview_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picked = SelectedDateHolder.selectedDate.value!!
        assertEquals(listOf(2021, 9, 21), listOf(picked.year, picked.month, picked.day))
        // Back to the Gregorian reckoning, the wheel shows that day again.
        page.getBinding().titleView.performClick()
        assertEquals(listOf(2021, 7, 15), listOf(wheel.year, wheel.month, wheel.dayOfMonth))
        page.timePicker.view.findViewById<View>(R.id.tv_pickerview_choose_gregorian).performClick()
        assertEquals(listOf(2021, 8, 21), listOf(wheel.year, wheel.month, wheel.dayOfMonth))
        // 1 June 2020 lies in a leap month (the leap fourth): read in the lunar reckoning, it is still that day.
        wheel.updateDate(2020, 5, 1)
        page.timePicker.view.findViewById<View>(R.id.tv_pickerview_choose_tradition).performClick()
        page.timePicker.view.findViewById<View>(R.id.tv_pickerview_choose_gregorian).performClick()
        assertEquals(listOf(2020, 5, 1), listOf(wheel.year, wheel.month, wheel.dayOfMonth))
        // 11 April 2021 is the 30th of the lunar second month, past the wheel's February: the wheel stops on the 28th and still stands for that day.
        wheel.updateDate(2021, 3, 11)
        page.timePicker.view.findViewById<View>(R.id.tv_pickerview_choose_tradition).performClick()
        assertEquals(listOf(2021, 1, 28), listOf(wheel.year, wheel.month, wheel.dayOfMonth))
        page.timePicker.view.findViewById<View>(R.id.tv_pickerview_choose_gregorian).performClick()
        assertEquals(listOf(2021, 3, 11), listOf(wheel.year, wheel.month, wheel.dayOfMonth))
    }

    @Test
    @Config(qualifiers = "h900dp")
    fun pullOnTheNewsCoversThePageAndTheNewsBarUncoversIt() {
        val binding = open().getBinding()
        val cover = binding.pullCoverLayout
        fun pull(fromY: Float, toY: Float) {
            cover.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, fromY, 0))
            cover.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100f, toY, 0))
            cover.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100f, toY, 0))
        }
        val newsTop = binding.root.findViewById<View>(R.id.calendar_news).top.toFloat()

        // The news keeps its taps: one over the constellation row that lies under it opens no picker.
        val row = binding.recycleView.findViewHolderForAdapterPosition(2)!!.itemView
        pull((row.top + row.bottom) / 2f, (row.top + row.bottom) / 2f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, ShadowDialog.getLatestDialog())
        // The list keeps room at its end for the news: scrolled to the end, its last row ends above the news.
        val list = binding.recycleView
        list.scrollBy(0, 10000)
        val last = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView
        assertTrue("the last row ends at ${last.bottom}, the news starts at $newsTop", last.bottom <= newsTop)
        // A pull that starts above the news leaves the page as it is.
        pull(newsTop - 200, newsTop - 300)
        assertEquals(PullCoverLayout.Mode.NORMAL, cover.getMode())
        // The list's fling ends before the next pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        pull(newsTop + 20, newsTop - 80)
        assertEquals(PullCoverLayout.Mode.COVER, cover.getMode())
        assertEquals(View.VISIBLE, binding.newTopLayout.visibility)
        assertEquals(View.INVISIBLE, binding.toolbar.visibility)
        // The news then reaches the page's bottom: no row shows under it.
        val news = binding.root.findViewById<View>(R.id.calendar_news)
        assertEquals(cover.height.toFloat(), news.bottom + news.translationY)

        binding.newTopLayout.performClick()
        assertEquals(PullCoverLayout.Mode.NORMAL, cover.getMode())
        assertEquals(View.GONE, binding.newTopLayout.visibility)
        assertEquals(View.VISIBLE, binding.toolbar.visibility)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theIconsOfItsBarsAndRowsStandOutOnTheirWhite() {
        val page = open()
        // Another day than today shows the today button.
        page.row(0).findViewById<CSCalendarView>(R.id.calendarView).mBinding.calendarView.scrollToCalendar(2021, 3, 1)
        assertEquals(View.VISIBLE, page.row(0).findViewById<View>(R.id.today_image).visibility)
        val icons = listOf(R.id.toolbar_setting, R.id.new_top_layout_iv).map { page.requireView().findViewById<ImageView>(it) } +
            listOf(R.id.left_image, R.id.right_image, R.id.today_image).map { page.row(0).findViewById<ImageView>(it) } +
            page.row(1).findViewById<ImageView>(R.id.yellow_logo)
        val contrasts = icons.map { it.contrastOnWhite() }
        assertTrue("contrasts " + contrasts.map { "%.1f:1".format(it) }, contrasts.all { it >= 3.0 })
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    fun aPageShorterThanTheNewsPlaceStillScrollsToItsLastRows() {
        val list = open().getBinding().recycleView
        list.scrollBy(0, 10000)
        val row = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertTrue("the constellation row ends at ${row.bottom}, the list at ${list.height}", row.bottom <= list.height)
    }
}
