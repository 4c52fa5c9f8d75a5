/*
 * Clears loadingState by setting it to false when this Action runs.
 */
package app.home.days

import io.reactivex.rxjava3.functions.Action

class ResetFlagRunnable(
    private val view: ManualGpsFragment
) : Action {

    override fun run() {
        view.loadingState.setValue(false)
    }
}
