/*
 * Invoking this lambda with a SingleLiveEvent of AnimationState subscribes a BalanceObserver to
 * it, tied to the given lifecycle owner, so that updated states reach goldView.
 */
package app.widget3

import app.animation.state.AnimationState
import app.lifecycle.LifecycleOwner
import app.lifecycle.SingleLiveEvent
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

class BalanceObserveLambda(
    val lifecycleOwner: LifecycleOwner,
    val goldView: MySelfGoldView,
    originMysGold: Float
) : (Any?) -> Unit {

    /**
     * The argument must be a SingleLiveEvent, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        (p1 as SingleLiveEvent<AnimationState>).observe(
            lifecycleOwner,
            BalanceObserver(this@BalanceObserveLambda)
        )
    }

}
