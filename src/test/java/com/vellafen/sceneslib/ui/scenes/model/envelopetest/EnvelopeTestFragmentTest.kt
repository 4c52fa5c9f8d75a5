package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.config.model.WifiNetworkPriority
import app.lib.scenes.R
import app.scenes.wechat.clean.EnvelopeTestScene
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EnvelopeTestFragmentTest {

    @Test
    fun itsSceneShowsThePageWhichFollowsTheTestsProgress() {
        // Created and started only: the page's resume reads a hidden colour (Color.parseColor of an empty string).
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
        val container = FrameLayout(activity).apply { id = android.R.id.custom }
        activity.setContentView(container)
        EnvelopeTestScene().showWithCallback(activity, container) { }
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.custom) as EnvelopeTestFragment
        assertNotNull(fragment.mBinding.contentView.toolbar)
        assertNotNull(fragment.mBinding.listView)

        fragment.testViewModel().progress.value = 40
        assertEquals("40%", fragment.mBinding.titleText.text.toString())

        // Offline, a tap on a failed group's status only tells so (a toast whose text is hidden) and tests nothing.
        fragment.testViewModel().isConnected = false
        fragment.itemClickListener.onItemClick(View(activity).apply { id = R.id.tv_status }, 0, WifiNetworkPriority(0, "failed group", "", -1))
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
