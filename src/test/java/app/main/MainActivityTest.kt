package app.main

import android.view.View
import app.config.store.RuleStore
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsWithItsTabBarAndRegistersTheHomeTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertNotNull(activity.findViewById<View>(R.id.tab_layout))
        assertNotNull(activity.findViewById<View>(R.id.view_pager))
        val types = RuleStore.getInstance().ruleMap.keys
        // DrawerEntryMain, BatteryCard, SpeedTestCard and WifiScanCard, as initWidgets registers them
        assertTrue(types.containsAll(listOf(1702, 1000, 400, 101)))
    }
}
