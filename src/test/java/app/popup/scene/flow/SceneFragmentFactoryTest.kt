package app.popup.scene.flow

import ads.config.model.AppSettings
import androidx.fragment.app.Fragment
import app.ads.present.HeartbeatService
import app.dao2.MenuEntry
import app.route.fragment.PageRouter
import app.scene.registry.Scene
import app.scene.registry.SceneRegistry
import app.ui.scenes.pre.ScenesPreFragment
import com.google.gson.Gson
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SceneFragmentFactoryTest {

    private fun page(id: String): Fragment? {
        val rule = Gson().fromJson("""{"id":"$id"}""", AppSettings.RuleItem::class.java)
        return SceneFragmentFactory(PageRouter.FlowPathSpec(rule, "home")).createFragment(rule, HeartbeatService(rule))
    }

    @Test
    fun theSceneRegisteredUnderTheIdGivesItsPageAndAnUnknownIdNone() {
        SceneRegistry.getRegistry().register(object : Scene() {
            override fun createLoader() = MenuEntry(0, "", "", "", "", "", "", "", "").apply { state = 4242 }
        })
        assertTrue(page("4242") is ScenesPreFragment)
        assertNull(page("4243"))
    }
}
