package app.scenes.wechat.clean

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WechatSpeedSceneTest {

    @Test
    fun itsLandingOffersNeitherItselfNorTheSpeedAndCleanScenes() {
        // Its start routes to a hidden page path and its result reads a hidden colour; what it offers next does not.
        assertTrue(WechatSpeedScene().getExcludedIds().containsAll(listOf(3, 1, 10, 16, 8)))
    }
}
