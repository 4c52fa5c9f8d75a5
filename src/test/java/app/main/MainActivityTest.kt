package app.main

import com.google.android.material.tabs.TabLayout
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun theAppStartsOnItsTabBar() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertTrue(tabs.isShown)
        assertTrue(tabs.tabCount > 0)
    }
}
