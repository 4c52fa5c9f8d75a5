package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.registry.model.ContentInfo
import app.widget.pin.R
import java.text.DateFormatSymbols
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotWidgetProviderTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    // The app starts WorkManager through androidx.startup, which the test's application doesn't run.
    @Before
    fun startWork() {
        runCatching { WorkManager.getInstance(context) }
            .onFailure { WorkManager.initialize(context, Configuration.Builder().build()) }
    }

    @After
    fun clearState() {
        HotWidgetProvider.getState().apply {
            items = null
            title = ""
            summary = ""
        }
    }

    @Test
    fun addedWidgetShowsTheWeekdayAndTheTopHotWord() {
        HotWidgetProvider.getState().summary = "storm"
        val shadow = shadowOf(AppWidgetManager.getInstance(context))
        val id = shadow.createWidget(HotWidgetProvider::class.java, R.layout.news_layout_hot_appwidget)
        val view = shadow.getViewFor(id)
        val today = DateFormatSymbols.getInstance().weekdays[Calendar.getInstance().get(Calendar.DAY_OF_WEEK)]
        assertEquals(today, view.findViewById<TextView>(R.id.hot_week_tv).text.toString())
        assertEquals("storm", view.findViewById<TextView>(R.id.hot_search_tv).text.toString())
    }

    @Test
    fun listNumbersItemsMarksTheFirstAndShowsEmptyRows() {
        HotWidgetProvider.getState().items = listOf("first", "second").map { ContentInfo().apply { slug = it } }
        val factory = HotListService.HotListFactory(context)
        factory.onDataSetChanged()

        val first = factory.getViewAt(0).apply(context, FrameLayout(context))
        assertEquals("1first", first.findViewById<TextView>(R.id.item_hot_text_tv).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.item_hot_keyword_tv).visibility)

        val second = factory.getViewAt(1).apply(context, FrameLayout(context))
        assertEquals("2second", second.findViewById<TextView>(R.id.item_hot_text_tv).text.toString())
        assertEquals(View.GONE, second.findViewById<View>(R.id.item_hot_keyword_tv).visibility)

        val empty = factory.getViewAt(2).apply(context, FrameLayout(context))
        assertEquals(View.GONE, empty.findViewById<View>(R.id.item_hot_layout).visibility)
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.item_empty_tv).visibility)
    }
}
