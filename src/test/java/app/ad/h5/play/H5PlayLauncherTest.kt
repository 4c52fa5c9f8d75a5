/*
 * Checks that the launcher at the /h5/play route starts lurS from an activity and from the
 * application context, and that the page it starts attaches its web view.
 */
package app.ad.h5.play

import android.app.Activity
import android.content.Intent
import app.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import v.igd.c.lurS

@RunWith(RobolectricTestRunner::class)
class H5PlayLauncherTest {

    @Test
    fun opensTheGamesPageFromAnActivityOrInANewTask() {
        // The home page reaches the games page through its route.
        val launcher = Router.navigate("/h5/play") as H5PlayLauncher
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertTrue(launcher.open(activity))
        val fromActivity = shadowOf(activity).nextStartedActivity
        assertEquals(lurS::class.java.name, fromActivity.component!!.className)
        // Started from an activity, the intent lacks FLAG_ACTIVITY_NEW_TASK and stays in that
        // activity's task.
        assertEquals(0, fromActivity.flags and Intent.FLAG_ACTIVITY_NEW_TASK)

        val app = RuntimeEnvironment.getApplication()
        assertTrue(launcher.launch(app))
        val fromApp = shadowOf(app).nextStartedActivity
        assertEquals(lurS::class.java.name, fromApp.component!!.className)
        // From the application context the flag is set, as Android needs a new task when a
        // non-activity context starts an activity.
        assertTrue(fromApp.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // The intent captured from the application start is used to build the page itself.
        val page = Robolectric.buildActivity(lurS::class.java, fromApp).setup().get()
        assertTrue(page.webView.parent != null)
    }
}
