/*
 * Forwards each Boolean passed to invoke to the wrapped function.
 */
package app.storage3

class BooleanCallback(val callback: Function1<Boolean, kotlin.Unit>) : Function1<Boolean, kotlin.Unit> {
    override fun invoke(p1: Boolean) {
        callback.invoke(p1)
    }
}
