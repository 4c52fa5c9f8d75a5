package app.main

import androidx.viewpager.widget.ViewPager
import app.cards.BatteryCard
import app.config.store.RuleStore
import com.google.android.material.tabs.TabLayout
import net.pgdandroidix.mlctsfactor.R
import android.content.Intent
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
class MainActivityTest {
    @Test
    fun theAppStartsOnItsTabBar() {
        // The launcher starts the app with its launch intent, which the manifest gives to this page.
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        ShadowLooper.idleMainLooper()
        // The tabs themselves come from the embedded rule set, a hidden string: the bar shows, with what it holds.
        assertTrue(activity.findViewById<TabLayout>(R.id.tab_layout).isShown)
        assertTrue(activity.findViewById<ViewPager>(R.id.view_pager).isShown)
        // The page registers its cards by type, all 22 of them, for the rule set to pick its tabs from.
        assertTrue(RuleStore.getInstance().ruleMap[1000] is BatteryCard)
        assertEquals(22, RuleStore.getInstance().ruleMap.size)
    }

    @Test
    fun thePowerMenuOrTheAssistantLeaveTheMainPageOpenAndTheHomeKeyClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // The system closes its dialogs, with a reason, when the power menu or the assistant opens: the page stays.
        for (reason in listOf("globalactions", "assist")) {
            app.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason))
            ShadowLooper.idleMainLooper()
            assertFalse(activity.isFinishing)
        }
        // The home key leaves the app, and the page closes, as its code means.
        app.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"))
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }
}
