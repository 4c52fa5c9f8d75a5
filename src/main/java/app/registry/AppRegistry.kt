package app.registry

// The app's registered entries by name; cleaning the cache empties it.
class AppRegistry private constructor() {
    private val entries: MutableMap<String, Any?> = LinkedHashMap()

    fun getEntries(): MutableMap<String, Any?> = entries

    companion object {
        private val instance = AppRegistry()

        @JvmStatic
        fun getInstance(): AppRegistry = instance
    }
}
