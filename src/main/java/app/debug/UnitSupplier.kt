/*
 * A shared no-op for callers that need a Unit-returning Function0.
 */
package app.debug

object UnitSupplier : Function0<Unit> {

    override fun invoke() {
    }

}
