package app.ad.status.view

import io.reactivex.functions.Consumer

/**
 * Ignores the value returned by the gallery dialog.
 */
object NoOpIntegerConsumer2 : Consumer<Int> {
    override fun accept(t: Int) {}
}
