package app.ad.status.view

import io.reactivex.rxjava3.functions.Consumer

/**
 * ChangeBackgroundActivity — No-Op Integer Consumer
 *
 * Singleton consumer that ignores the integers it receives.
 */
object NoOpIntegerConsumer : Consumer<Int> {
    override fun accept(value: Int) {
        // no-op
    }
}
