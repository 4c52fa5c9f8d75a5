/*
 * Acts as a one-argument callback that turns a Number into a Float and passes it to the owner's
 * presenter through setValue.
 */
package app.settings.precision

import kotlin.jvm.internal.Lambda

class FloatValueAction(val owner: AdPlaceholder) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        // Null or a non-Number makes the cast throw.
        val floatValue: Float = (value as Number).toFloat()
        owner.presenter().setValue(floatValue)
        return Unit
    }
}
