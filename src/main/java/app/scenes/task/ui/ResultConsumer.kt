/*
 * Turns an asynchronous result into a Boolean and forwards it to the fragment's callback.
 */
package app.scenes.task.ui

import app.content.model.ResultCallback2
import app.util.text.TextHelpers

class ResultConsumer(private val fragment: ScenesFragment) : ResultCallback2<Any?> {
    override fun accept(result: Any?) {
        val succ = TextHelpers.booleanOf(byteArrayOf(), 37, result as Boolean?)
        fragment.callback?.onResult(fragment, succ)
        // Clearing the callback makes each assigned callback fire at most once, so later results
        // go nowhere until a new one is set.
        fragment.callback = null
    }
}
