package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AudioFragmentTest {

    @Test
    fun itsRouteGivesTheVolumePage() {
        // Not shown: its view creation asks for a service under a hidden name (AudioHelper.kt:21, getSystemService).
        val postcard = ARouter.getInstance().build("/new_tools/audio").also { LogisticsCenter.completion(it) }
        assertEquals(AudioFragment::class.java, postcard.destination)
    }
}
