package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.content.model.Choice
import app.fragment.ComponentRegistry
import app.news.web.NewsWebActivity
import app.registry.model.RequestConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HotInputActivityTest {

    @After
    fun clearConfig() {
        // Back to a failed config load (no config), as the app itself only ever sets loads
        ComponentRegistry.getInstance().activeComponents.value = Choice(1)
    }

    @Test
    fun searchButtonOpensTheNewsPageForTheTypedWord() {
        // The feed config gives the address that the typed word is added to.
        ComponentRegistry.getInstance().activeComponents.value =
            Choice(0, null, RequestConfig("", "id").apply { feedSuffix = "feed/search?word=" })
        val activity = Robolectric.buildActivity(HotInputActivity::class.java).setup().get()
        activity.binding.itemPosition.setText("storm")
        activity.binding.drawItem.performClick()
        assertEquals(NewsWebActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun showsTheHotWordRefusesAnUnknownSearchAndClosesOnTapOutside() {
        // The extra's key is a hidden string, which the app hands on undecoded: the empty string.
        val intent = Intent(ApplicationProvider.getApplicationContext(), HotInputActivity::class.java)
            .putExtra("", "weather")
        val activity = Robolectric.buildActivity(HotInputActivity::class.java, intent).setup().get()
        assertEquals("weather", activity.binding.itemPosition.text.toString())

        // No feed is configured, so the word has no search page: a toast tells so.
        assertFalse(activity.submitInput())
        assertNotNull(ShadowToast.getLatestToast())

        activity.binding.dismissing.performClick()
        assertTrue(activity.isFinishing)
    }
}
