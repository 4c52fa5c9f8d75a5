package app.network.check

import kotlinx.coroutines.delay

/** The web page check: fails when the phone's HTTP traffic goes through a proxy that can change the pages. */
class WebModifyCheck {
    suspend fun check(): Boolean {
        delay(300L)
        return System.getProperty("http.proxyHost").isNullOrEmpty()
    }
}
