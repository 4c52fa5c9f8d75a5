/*
 * Resolves the "/new_tools/dust" route to DustFragment and adds the fragment to a created and
 * started activity. It then drains the main looper and checks that the page's binding is a
 * DustLayoutBinding with the speaker and earpiece mode views and the start button present.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ui.binding3.DustLayoutBinding
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DustFragmentTest {

    @Test
    fun itsRouteOpensThePageWithItsTwoModesAndItsStartButton() {
        // Created and started only: its first showing asks for a service under a hidden name (DustHelper, getSystemService).
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
        // completion fills in the destination class; a route bound to another class makes the cast
        // fail here.
        val fragment = ARouter.getInstance().build("/new_tools/dust").also { LogisticsCenter.completion(it) }
            .destination.getDeclaredConstructor().newInstance() as DustFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // The as cast throws ClassCastException if the page inflates a different layout, so this
        // line also checks the binding type.
        val binding = fragment.mBinding as DustLayoutBinding
        assertNotNull(binding.speakerDust)
        assertNotNull(binding.earpieceDust)
        assertNotNull(binding.dustButton)
    }
}
