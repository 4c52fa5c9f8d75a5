package app.service.core

// The steps that run once the main page has started, in the order they were added.
object DbHolder {
    @JvmStatic
    val handle: MutableList<suspend () -> Unit> = ArrayList()
}
