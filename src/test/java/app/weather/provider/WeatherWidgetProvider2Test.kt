package app.weather.provider

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.weather.R
import com.dn.cxs.dragonking.weather.work.TestWorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherWidgetProvider2Test {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun addedWidgetShowsTheAppName() {
        TestWorkManager.install(context)
        val shadow = shadowOf(AppWidgetManager.getInstance(context))
        val id = shadow.createWidget(WeatherWidgetProvider2::class.java, R.layout.widget_weather)

        val text = shadow.getViewFor(id).requireViewById<TextView>(R.id.widget_city).text
        assertEquals(context.applicationInfo.loadLabel(context.packageManager).toString(), text.toString())
    }
}
