package com.vellafen.apiimpl.news.ui.hot

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HotInputActivityTest {

    @Test
    fun comesUpAloneShowsTheHotWordRefusesAnUnknownSearchAndClosesOnTapOutside() {
        // The extra's key is a hidden string, which the app hands on undecoded: the empty string.
        val intent = Intent(ApplicationProvider.getApplicationContext(), HotInputActivity::class.java)
            .putExtra("", "weather")
        val other = Robolectric.buildActivity(Activity::class.java).setup().get()
        val activity = Robolectric.buildActivity(HotInputActivity::class.java, intent).setup().get()
        assertEquals("weather", activity.binding.itemPosition.text.toString())
        // It comes up alone: the app's other pages close.
        assertTrue(other.isFinishing)

        // No line of the app sets the feed config (ComponentRegistry.activeComponents), so the word has
        // no search page: the search button's toast tells so.
        activity.binding.drawItem.performClick()
        assertNotNull(ShadowToast.getLatestToast())

        // Half a second on, the keyboard comes up on the word; its action key searches as the button does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val input = activity.binding.itemPosition
        assertTrue(input.isFocused && shadowOf(activity.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
        val toasts = ShadowToast.shownToastCount()
        val keyboard = EditorInfo()
        input.onCreateInputConnection(keyboard)!!.performEditorAction(keyboard.imeOptions and EditorInfo.IME_MASK_ACTION)
        assertEquals(0, keyboard.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION)
        assertEquals(toasts + 1, ShadowToast.shownToastCount())

        activity.binding.dismissing.performClick()
        assertTrue(activity.isFinishing)
    }
}
