/*
 * Supplies one shared no-argument callback that does nothing when invoked.
 */
package app.notify.dialog

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
