/*
 * Drives the hot news widget through Robolectric's AppWidgetManager shadow: createWidget runs the
 * provider, and getViewFor returns the drawn layout, whose texts and click intents are then
 * checked. The provider keeps a shared state (items, title, summary). Each test sets it before
 * creating a widget, and clearState resets it afterwards so values can't leak into the next test.
 * Each click is checked by reading the next started activity that the application shadow recorded.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.content.Context
import app.news.web.NewsWebActivity
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.widget.pin.R
import java.text.DateFormatSymbols
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotWidgetProviderTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun clearState() {
        // Resets the shared state to no items and empty texts, the defaults the other tests
        // assume.
        HotWidgetProvider.getState().apply {
            items = null
            title = ""
            summary = ""
        }
    }

    @Test
    fun addedWidgetShowsTheWeekdayAndTheTopHotWord() {
        // Set before the widget is created, because the search text is taken from the state when
        // the layout is drawn.
        HotWidgetProvider.getState().summary = "storm"
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 and indexes weekdays directly; for example, Monday
        // is 2.
        fun weekday() = DateFormatSymbols.getInstance().weekdays[Calendar.getInstance().get(Calendar.DAY_OF_WEEK)]
        val before = weekday()
        val shadow = shadowOf(AppWidgetManager.getInstance(context))
        val id = shadow.createWidget(HotWidgetProvider::class.java, R.layout.news_layout_hot_appwidget)
        val view = shadow.getViewFor(id)
        // The day the widget was drawn on, which may have turned at midnight while it was drawn.
        assertTrue(view.findViewById<TextView>(R.id.hot_week_tv).text.toString() in setOf(before, weekday()))
        assertEquals("storm", view.findViewById<TextView>(R.id.hot_search_tv).text.toString())
    }

    @Test
    fun tapsOpenTheInputPageAndTheHotListOrTheWordsNewsPage() {
        val shadow = shadowOf(AppWidgetManager.getInstance(context))
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        var view = shadow.getViewFor(shadow.createWidget(HotWidgetProvider::class.java, R.layout.news_layout_hot_appwidget))
        view.findViewById<TextView>(R.id.hot_search_tv).performClick()
        assertEquals(HotInputActivity::class.java.name, app.nextStartedActivity.component?.className)
        // With no title in the state, the search button opens the hot list page.
        view.findViewById<android.view.View>(R.id.hot_search_btn).performClick()
        assertEquals(HotNewsActivity::class.java.name, app.nextStartedActivity.component?.className)

        // With a word picked, the search button opens that word's news page.
        HotWidgetProvider.getState().title = "storm"
        // A fresh widget is drawn because the earlier view was drawn before the title was set.
        view = shadow.getViewFor(shadow.createWidget(HotWidgetProvider::class.java, R.layout.news_layout_hot_appwidget))
        view.findViewById<android.view.View>(R.id.hot_search_btn).performClick()
        assertEquals(NewsWebActivity::class.java.name, app.nextStartedActivity.component?.className)
    }
}
