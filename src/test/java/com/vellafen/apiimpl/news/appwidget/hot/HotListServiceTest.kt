package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.widget.pin.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HotListServiceTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    // The hot list's items come only from a load with the feed config, which no line of the app sets
    // (ComponentRegistry.activeComponents): each of the list's rows shows its empty view.
    @Test
    fun listShowsEmptyRowsWithoutAHotList() {
        // The widget host binds the service and asks it for the list's factory
        val service = Robolectric.setupService(HotListService::class.java)
        val factory = service.onGetViewFactory(Intent(context, HotListService::class.java))
        factory.onCreate()
        assertEquals(8, factory.count)

        val first = factory.getViewAt(0).apply(context, FrameLayout(context))
        assertEquals(View.GONE, first.findViewById<View>(R.id.item_hot_layout).visibility)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.item_empty_tv).visibility)
    }
}
