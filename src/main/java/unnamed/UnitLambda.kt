/*
 * Supplies a zero-argument callback that does nothing, whichever of its two shared instances runs.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/** No-op lambda; both variants return [Unit]. */
class UnitLambda(
    @JvmField val caseIndex: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = when (caseIndex) {
        0 -> Unit
        1 -> Unit
        else -> throw NullPointerException()
    }

    /**
     * Callers can reuse these two instances instead of constructing new ones.
     */
    companion object {
        @JvmField
        val DEFAULT_INSTANCE = UnitLambda(0)

        @JvmField
        val ALT_INSTANCE = UnitLambda(1)
    }
}
