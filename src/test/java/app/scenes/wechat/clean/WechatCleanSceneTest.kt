package app.scenes.wechat.clean

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WechatCleanSceneTest {

    @Test
    fun itsLandingOffersNeitherItselfNorTheOtherCleanScenes() {
        // Its start routes to a hidden page path and its result reads a hidden colour; what it offers next does not.
        assertTrue(WechatCleanScene().getExcludedIds().containsAll(listOf(21, 100, 1, 10, 8, 16)))
    }
}
