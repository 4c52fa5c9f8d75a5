/*
 * A lazily created shared instance reads textSize from TabConfigValue on first access.
 */
package newtab.tabs.badge

class TabConfig {

    val textSize: Float by lazy {
        TabConfigValue.textSize
    }

    companion object {
        val instance: TabConfig by lazy {
            TabConfig()
        }
    }
}
