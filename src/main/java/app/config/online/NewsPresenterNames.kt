package app.config.online

import com.tz.gg.appproxy.config.ApiResponseException

// The session's update time and logger, and the error's code, under the names that NewsPresenter uses.

internal val AdModel.Companion.signalTracker
    get() = SessionManager.lastUpdatedRef

internal fun AdModel.Companion.createSession() = SessionManager.createSession()

internal fun ApiResponseException.getRespCode(): Int = respCode
