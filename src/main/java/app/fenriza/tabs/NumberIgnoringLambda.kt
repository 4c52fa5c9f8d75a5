/*
 * A function object that converts any Number to Int and discards the result.
 */
package app.fenriza.tabs

object NumberIgnoringLambda : (Number) -> Unit {
    override fun invoke(value: Number) {
        value.toInt()
    }
}
