package app.state.receiver

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ActionReceiverTest {

    @Test
    fun publishesTheLevelThatTheBroadcastCarries() {
        val context = RuntimeEnvironment.getApplication()
        // The actions and extras are hidden strings, which this build holds empty.
        val intent = Intent("").putExtra("", 42).setClass(context, ActionReceiver::class.java)

        // to the receiver that the manifest names
        context.sendBroadcast(intent)
        ShadowLooper.idleMainLooper()

        val state = ActionReceiver.stateBus.value.value
        assertSame(ActionReceiver.sharedState, state)
        assertEquals(42, state.level)
    }
}
