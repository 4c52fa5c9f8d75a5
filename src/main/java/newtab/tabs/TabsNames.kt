package newtab.tabs

import app.config.online.SessionManager

// The session under the name that TabsHelper reads it by.
internal val SessionManager.session get() = getSession()

// The tab reload under the name that TabsChangeObserver calls.
internal fun com.tz.gg.kits.newtab.TabsManager.reloadTabs() = refreshTabs()
