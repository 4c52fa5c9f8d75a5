package app.content.model

// A callback that hands back a result with the value it is about.
fun interface ResultCallback<T, R> {
    fun onResult(value: T, result: R)
}
