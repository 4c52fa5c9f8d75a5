package va.es.o

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.test.platform.app.InstrumentationRegistry
import app.content.model.FileItem
import app.content.model.MediaItem2
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.core.client.app.base.helper.ExpiringCache
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyAppFragment
import lib.scenes.app.databinding.NotifyFragmentAppBinding
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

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

    // It lays its pages under a see-through status bar (24dp on a phone): their top controls stay below it.
    @Test
    fun itsPagesKeepTheirTopControlsBelowTheStatusBar() {
        // The junk scan hands its result to the junk detail page under a hidden key; the page's first row has a tick box.
        ExpiringCache.getInstance().put("", mutableListOf(MediaItem2(title = "A", subtitle = "a", duration = 1L,
            items = listOf(FileItem(title = "a", width = 1, sizeBytes = 1L, description = "/a")))))
        val tops = mapOf<String, (ContainerActivity) -> View>(
            "/scene/fragment/junk_detail" to { it.findViewById<View>(R.id.item_check_iv) },
            "/new_tools/magnifier" to { it.findViewById<View>(R.id.tv_magnifier_back) },
            "/new_tools/notify/app" to { ((it.supportFragmentManager.findFragmentById(android.R.id.content) as NotifyAppFragment)
                .binding as NotifyFragmentAppBinding).titleBar.backView })
        for ((page, top) in tops) {
            val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java).putExtra("", page)
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
            val bar = (24 * activity.resources.displayMetrics.density).toInt()
            ViewCompat.dispatchApplyWindowInsets(activity.window.decorView,
                WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, bar, 0, 0)).build())
            ShadowLooper.idleMainLooper()
            assertTrue(page, IntArray(2).also { top(activity).getLocationInWindow(it) }[1] >= bar)
        }
    }
}
