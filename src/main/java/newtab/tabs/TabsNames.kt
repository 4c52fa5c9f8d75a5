package newtab.tabs

import app.config.online.SessionManager

// The session under the name that TabsHelper reads it by.
internal val SessionManager.session get() = getSession()
