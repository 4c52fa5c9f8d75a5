package app.news.popup

import androidx.fragment.app.Fragment
import app.content.model.ResultCallback
import app.dao2.AppInfo
import app.dao2.MenuEntry
import app.scene.registry.Scene
import scenes.preinstall.PreInstallScenesFragment
import java.util.concurrent.atomic.AtomicReference

/**
 * The pop-up scene of one app (its icon and name, [loadedValue]), shown on the app-install page
 * [PreInstallScenesFragment]; it is available once it holds an app.
 */
class TabSpecProvider : Scene() {

    val loadedValue = AtomicReference<AppInfo?>()

    override fun createLoader(): MenuEntry = MenuEntry(1, "", "", "", "", "", "", "", "").apply { state = 8 }

    override suspend fun checkAvailable(param: Any?): Boolean = loadedValue.get() != null

    override fun createFragment(callback: ResultCallback<Fragment, Boolean>): Fragment =
        PreInstallScenesFragment().apply { pendingCallback = callback }
}
