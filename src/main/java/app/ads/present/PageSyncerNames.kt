package app.ads.present

import app.config.online.OnlineConfig
import app.config.online.SessionManager

// The session and its user settings under the names that PageSyncer reads them by.

internal val SessionManager.session: OnlineConfig?
    get() = getSession()

internal fun OnlineConfig.userConfig() = userConfig
