package core.lib.base.app.page.common

import com.core.client.app.base.helper.ExpiringCache

/** The values that a pop-up page reads by key, and the name of the page that is showing. */
class AppRepository private constructor() {

    var current = ""
        private set

    fun setCurrent(name: String) {
        current = name
    }

    /** The value that ActivityLauncher handed the page under [key], through the shared ExpiringCache. */
    fun get(key: String): Any? = ExpiringCache.getInstance()[key]

    companion object {
        private val shared by lazy { AppRepository() }

        @JvmStatic
        fun getInstance(): AppRepository = shared
    }
}
