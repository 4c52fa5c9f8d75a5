package app.scenes.wechat.clean

import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class PhoneSpeedScenesTest {

    @Test
    fun itReadsTheStorageInUseCutToTwoDecimals() {
        // Its texts read a hidden colour (createCache, and getExcludedIds through it); the storage reading does not.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 3, 1, 1)
        assertEquals("66.66%", PhoneSpeedScenes().storageUsage)
    }
}
