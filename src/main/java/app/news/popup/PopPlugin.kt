package app.news.popup

import app.dao2.MenuEntry
import app.scene.registry.Scene

/** The pop-up scene of the numbered tip: when it is checked, its loader shows the tip (TipNotifyAction). */
class PopPlugin : Scene() {

    override fun createLoader(): MenuEntry = MenuEntry(0, "", "", "", "", "", "", "", "")

    override suspend fun checkAvailable(param: Any?): Boolean = TipNotifyAction(this).run()
}
