package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.registry.model.ContentInfo
import app.widget.pin.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HotListServiceTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun clearState() {
        HotWidgetProvider.getState().items = null
    }

    @Test
    fun listNumbersItemsMarksTheFirstAndShowsEmptyRows() {
        HotWidgetProvider.getState().items = listOf("first", "second").map { ContentInfo().apply { slug = it } }
        // The widget host binds the service and asks it for the list's factory
        val service = Robolectric.setupService(HotListService::class.java)
        val factory = service.onGetViewFactory(Intent(context, HotListService::class.java))
        factory.onCreate()
        assertEquals(8, factory.count)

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
