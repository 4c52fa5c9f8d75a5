package app.keepalive.di

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KeepAliveReceiverTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun widgetClickOpensTheAppAndOtherActionsDoNot() {
        val launcher = ComponentName(app, "app.keepalive.di.LauncherForTest")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(launcher)
            addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }

        KeepAliveReceiver().onReceive(app, Intent("some.other.ACTION"))
        assertNull(shadowOf(app).nextStartedActivity)

        KeepAliveReceiver().onReceive(app, Intent(KeepAliveReceiver.dataAction))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(app.packageName, started.component!!.packageName)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
