/*
 * Writes the state's name into the owner's gold text only when isUpdate is set, and ignores other
 * states.
 */
package app.widget3

import app.animation.state.AnimationState
import app.lifecycle.Observer
import app.anim.fly.isUpdate

class BalanceObserver<T>(val owner: BalanceObserveLambda) :
    Observer<T> {

    override fun onChanged(o: T) {
        if ((o as AnimationState).isUpdate) {
            owner.goldView.myselfGold.text = "${o.name}"
        }
    }

}
