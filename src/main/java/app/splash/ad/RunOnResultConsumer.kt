/*
 * Runs the given action on every result, ignoring the boolean value.
 */
package app.splash.ad

import app.content.model.ResultCallback2 as ResultCallback

class RunOnResultConsumer(val action: Runnable) : ResultCallback<Boolean> {

    override fun accept(value: Boolean) {
        action.run()
    }
}
