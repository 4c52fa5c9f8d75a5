/*
 * Checks what the app-init callback sets up: its priority, the toggle and state listeners on
 * RouterHolder, the resumed flag of the shared activity tracker, and an image loader that works
 * only after onCreate. The first test checks the installed toggle listener, then swaps in one that
 * records each toggle in a list. The tracker is a shared instance, so its set and flag are reset
 * before they are checked.
 */
package app.callback

import android.app.Activity
import android.widget.ImageView
import app.autosize.lifecycle.ActivityTracker
import app.cache.loader2.RouterHolder
import app.imageloader.ImageLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppInitCallbackTest {

    @Test
    fun watchesThePagesAndTellsTheListenersWhenTheAppComesToTheFront() {
        // The app's start (ViApplication) has run it.
        assertEquals(Int.MAX_VALUE - 1, AppInitCallback().getPriority())
        val toggles = ArrayList<Boolean>()
        val listener = RouterHolder.getInstance().onToggleListener
        assertNotNull(listener)
        // Going to the background clears the pending tasks through the state listener.
        assertNotNull(RouterHolder.getInstance().onStateListener)
        // Each call appends its Boolean; true marks the app coming to the front.
        RouterHolder.getInstance().onToggleListener = app.cache.loader.listeners.OnToggleListener { toggles.add(it) }
        val controller = Robolectric.buildActivity(android.app.Activity::class.java).setup()
        // Starting one activity gives at least one toggle, and every toggle recorded is true.
        assertTrue(toggles.isNotEmpty() && toggles.all { it })

        // A rotation re-creates the page: the app neither leaves the front nor comes back to it
        toggles.clear()
        // recreate destroys the activity and builds a new one, and this must record no toggle in
        // either direction.
        controller.recreate()
        assertEquals(emptyList<Boolean>(), toggles)
    }

    @Test
    fun theTrackerShowsTheAppInTheFrontWhileAPageIsResumed() {
        val tracker = ActivityTracker.instance
        tracker.resumedActivities.clear()
        tracker.hasResumed.value = false
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(true, tracker.hasResumed.value)
        // Pausing the only resumed activity turns the flag back to false.
        controller.pause()
        assertEquals(false, tracker.hasResumed.value)
    }

    @Test
    fun afterTheStartImagesLoadIntoTheirViewsWithThePlaceholderFirst() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ImageView(activity)
        // With the instance value null, loadImage returns false, which is the state the callback's
        // onCreate changes.
        ImageLoader.instance.value = null
        assertFalse(ImageLoader.instance.loadImage(view, "missing/card.png"))

        AppInitCallback().onCreate(RuntimeEnvironment.getApplication())

        assertTrue(ImageLoader.instance.loadImage(view, "missing/card.png"))
        // The view gets a drawable even though the path names no image, which is the placeholder
        // set first.
        assertNotNull(view.drawable)
    }
}
