package app.ad.status.view

import oo0O0o.o00o00o.o00o00o.o0oOOo.oOoOo0O0_2

/**
 * ChangeBackgroundActivity — No-Op Integer Consumer
 *
 * Singleton consumer that ignores the integers it receives.
 */
object NoOpIntegerConsumer : oOoOo0O0_2<Int> {
    override fun accept(value: Int) {
        // no-op
    }
}
