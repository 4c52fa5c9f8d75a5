package core.lib.base.app.page.common

/** The values that a pop-up page reads by key, and the name of the page that is showing. */
class AppRepository private constructor() {

    private val values = HashMap<String, Any?>()

    var current = ""
        private set

    fun setCurrent(name: String) {
        current = name
    }

    fun get(key: String): Any? = values[key]

    companion object {
        private val shared by lazy { AppRepository() }

        @JvmStatic
        fun getInstance(): AppRepository = shared
    }
}
