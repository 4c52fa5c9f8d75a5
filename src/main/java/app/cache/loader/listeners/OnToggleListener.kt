package app.cache.loader.listeners

// Told when the app comes to the front (true) or goes to the back (false).
fun interface OnToggleListener {
    fun onValueChanged(value: Boolean)
}
