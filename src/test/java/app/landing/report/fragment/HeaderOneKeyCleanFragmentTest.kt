/*
 * Switches ScenesManager's oneKeyCleanMode on and shows a GarbageCleanLandingScene landing in the
 * CLEAN style. It then checks that the one fragment added is a HeaderOneKeyCleanFragment and that
 * its view holds the rv_list RecyclerView.
 */
package app.landing.report.fragment

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.scenes.wechat.clean.GarbageCleanLandingScene
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import net.pgdandroidix.mlctsfactor.R
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HeaderOneKeyCleanFragmentTest {

    /**
     * ScenesManager is a singleton that outlives each test, so the mode is switched off after the
     * test, pass or fail, to keep it from leaking into later tests in the same process.
     */
    @After
    fun resetMode() {
        ScenesManager.getInstance().oneKeyCleanMode = false
    }

    @Test
    fun oneKeyCleanModeShowsTheOneKeyCleanHeader() {
        ScenesManager.getInstance().oneKeyCleanMode = true
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        GarbageCleanLandingScene().showFragment(
            activity, activity.findViewById(android.R.id.content), ScenesLandingStyle.CLEAN
        )
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.fragments.single()
        assertTrue(fragment is HeaderOneKeyCleanFragment)
        assertNotNull(fragment.requireView().findViewById<RecyclerView>(R.id.rv_list))
    }
}
