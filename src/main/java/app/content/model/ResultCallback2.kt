package app.content.model

// A callback that takes one result.
fun interface ResultCallback2<in T> {
    fun accept(t: T)
}
