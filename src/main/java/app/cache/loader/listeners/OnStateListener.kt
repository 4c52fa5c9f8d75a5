package app.cache.loader.listeners

// Told when the app's pages start showing (true) or all stop (false).
fun interface OnStateListener {
    fun onStateChanged(value: Boolean)
}
