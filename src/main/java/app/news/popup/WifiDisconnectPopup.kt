package app.news.popup

import app.dao2.MenuEntry
import app.scene.registry.Scene

/**
 * A pop-up scene that the registry lists under id 1. The first commit gives neither its check nor its texts,
 * so it keeps Scene's defaults: never available, and its loader's texts are empty.
 */
class WifiDisconnectPopup : Scene() {

    override fun createLoader(): MenuEntry = MenuEntry(1, "", "", "", "", "", "", "", "").apply { state = 1 }
}
