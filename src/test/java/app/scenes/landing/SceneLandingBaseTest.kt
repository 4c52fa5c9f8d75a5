/*
 * Checks two paths of the scene landing base. showLanding on the clean style picks its top part by
 * how many other scenes are still offered: with three it records style 201 and shows the ad
 * placeholder, with none it records 202 and shows the news content. The cache helper's refresh
 * reaches a registered scene's onResult when the stored last refresh time is more than four hours
 * old.
 */
package app.scenes.landing

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.config.model.SceneRecord
import app.config.model.Selection
import app.scenes.cache.ScenesCacheHelper
import app.scenes.landing.oneKeyClean.AdPlaceholder
import app.scenes.landing.oneKeyClean.NewsContentFragment
import app.scenes.wechat.clean.ShortVideoCleanScenes
import app.scenes.wechat.clean.WechatCacheCleanScenes
import app.storage4.MmkvStore
import com.app.sceneslib.manager.scenes.model.SingleSpeedScenes
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.manager.scenes.model.QQCacheCleanScenes
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scenes.detail.ui.SceneDetailActivity
import swipeBackLayout.ByteDecoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class SceneLandingBaseTest {

    @Test
    fun theLandingTopListsTheNextScenesOnlyWhenThreeAreOfferedElseTheNews() {
        val manager = ScenesManager.getInstance()
        val current = SingleSpeedScenes()
        // Besides the current scene, three more are registered, the count the landing needs in
        // order to list them.
        listOf(current, ShortVideoCleanScenes(), WechatCacheCleanScenes {}, QQCacheCleanScenes()).forEach { manager.register(it) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), SceneDetailActivity::class.java)
            .putExtra(SceneDetailActivity.KEY_SELECTION, Selection(26, emptyList(), "", null, null))
        val activity = Robolectric.buildActivity(SceneDetailActivity::class.java, intent).create().start().get()
        shadowOf(Looper.getMainLooper()).idle()
        val container = activity.findViewById<ViewGroup>(R.id.scene_container)

        current.showLanding(activity, container, ScenesLandingStyle.CLEAN)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(201, current.styleCode)
        assertTrue(activity.supportFragmentManager.findFragmentById(container.id) is AdPlaceholder)

        val offered = manager.getSceneMap().values.filter { !it.dismissed }
        // Marking every offered scene dismissed leaves the landing nothing to list; the finally
        // block clears the flags again because the manager is a single shared instance used by
        // later tests.
        offered.forEach { it.dismissed = true }
        try {
            current.showLanding(activity, container, ScenesLandingStyle.CLEAN)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            offered.forEach { it.dismissed = false }
        }
        assertEquals(202, current.styleCode)
        assertTrue(activity.supportFragmentManager.findFragmentById(container.id) is NewsContentFragment)
    }

    // The home asks for an update; the scenes were last refreshed five hours ago, past the four-hour limit.
    @Test
    fun anUpdateRequestRefreshesTheScenesWhenTheLastRefreshIsOverFourHoursOld() {
        val refreshed = ArrayList<Int>()
        val scene = object : SceneLandingBase() {
            override fun createCache() = SceneRecord(9001, "", "", "", "", "", "", "")
            // The scene records its own cache type when asked for a result, so the list shows
            // which scenes were refreshed.
            override fun onResult(callback: (() -> Unit)?) { refreshed.add(getCache().type) }
        }
        scene.dismissed = true // kept out of the other landings' picks
        ScenesManager.getInstance().register(scene)
        // 5 times 3,600,000 ms is five hours, one hour over the limit; the value is stored under
        // the key the cache helper reads for the last refresh.
        MmkvStore.instance.mmkv.encode(StringDecoder.decodeString(byteArrayOf(), 76), System.currentTimeMillis() - 5 * 3600000L)

        ScenesCacheHelper.instance.refreshIfStale(true)

        assertEquals(listOf(9001), refreshed)
    }
}
