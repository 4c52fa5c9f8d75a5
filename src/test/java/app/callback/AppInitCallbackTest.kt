package app.callback

import app.cache.loader2.RouterHolder
import org.junit.Assert.assertEquals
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
        val callback = AppInitCallback()
        RouterHolder.getInstance().onToggleListener = null

        callback.onCreate(RuntimeEnvironment.getApplication())

        assertEquals(Int.MAX_VALUE - 1, callback.getPriority())
        val toggles = ArrayList<Boolean>()
        val listener = RouterHolder.getInstance().onToggleListener
        assertNotNull(listener)
        RouterHolder.getInstance().onToggleListener = app.cache.loader.listeners.OnToggleListener { toggles.add(it) }
        Robolectric.buildActivity(android.app.Activity::class.java).setup()
        assertTrue(toggles.isNotEmpty() && toggles.all { it })
    }
}
