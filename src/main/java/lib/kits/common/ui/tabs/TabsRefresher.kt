package lib.kits.common.ui.tabs

import androidx.lifecycle.Observer
import com.tz.gg.kits.newtab.TabsManager

// Rebuilds the main page's tabs whenever the UI settings change.
class TabsRefresher<T>(private val manager: TabsManager) : Observer<T> {
    override fun onChanged(value: T) {
        manager.refreshTabs()
    }
}
