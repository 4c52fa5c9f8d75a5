package va.es.o

import android.content.Intent
import android.os.Bundle
import androidx.test.platform.app.InstrumentationRegistry
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {

    private fun open(page: String?): ContainerActivity {
        val route = ARouter.getInstance().build("/open/activity/container").also { LogisticsCenter.completion(it) }
        assertEquals(ContainerActivity::class.java, route.destination)
        val intent = Intent(RuntimeEnvironment.getApplication(), route.destination)
        // The extra's key is a hidden string, which comes out empty.
        if (page != null) intent.putExtra("", page)
        intent.putExtra("k", "v")
        // Created only: the routed page's first showing reads hidden names that come out empty.
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).create().get()
        activity.supportFragmentManager.executePendingTransactions()
        return activity
    }

    @Test
    fun itsRouteOpensThePageThatTheIntentNamesAndClosesWithoutOne() {
        val activity = open("/cleanupx/fragment/tools")
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is ToolsFragment)
        // The intent's other extras reach the routed page as its arguments.
        assertEquals("v", activity.supportFragmentManager.findFragmentById(android.R.id.content)!!.arguments?.getString("k"))
        assertFalse(activity.isFinishing)
        // Made again (a rotation), it shows the page that it restores, and no second one over it.
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, it) }
        val again = Robolectric.buildActivity(ContainerActivity::class.java, activity.intent).create(state).get()
        again.supportFragmentManager.executePendingTransactions()
        assertEquals(1, again.supportFragmentManager.fragments.size)

        assertTrue(open(null).isFinishing)
    }
}
