package app.scenes.landing

import app.scenes.wechat.clean.ShortVideoCleanScenes
import app.scenes.wechat.clean.SpeedSceneConfig
import app.scenes.wechat.clean.WechatCacheCleanScenes
import com.app.sceneslib.manager.scenes.model.SingleSpeedScenes
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.manager.scenes.model.QQCacheCleanScenes
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SceneLandingBaseTest {

    @Test
    fun recentDismissedAndExcludedScenesAreNotOfferedAndSpeedModeOffersSpeedUp() {
        val manager = ScenesManager.getInstance()
        val recent = ShortVideoCleanScenes()
        val dismissed = WechatCacheCleanScenes {}
        listOf(SingleSpeedScenes(), recent, dismissed, SpeedSceneConfig()).forEach { manager.register(it) }
        recent.getCache().timestamp = System.currentTimeMillis()
        dismissed.dismissed = true
        val current = QQCacheCleanScenes()

        val offered = current.getAvailableIds()
        assertTrue(26 in offered)
        assertFalse(24 in offered)
        assertFalse(100 in offered)
        assertFalse(27 in offered)
        assertFalse(101 in offered)

        manager.mainType = ScenesLandingStyle.SPEED
        try {
            assertTrue(27 in current.getAvailableIds())
        } finally {
            manager.mainType = ScenesLandingStyle.DEFAULT
        }
    }
}
