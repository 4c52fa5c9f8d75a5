/*
 * Observes animation states and mirrors their progress into the tracker's dialog. Update states
 * carry a numeric name that is shown as a percentage and set on the bar. An end state marks the
 * dialog ended and completes loading. Other states, and updates with a null name, change nothing.
 */
package app.download.progress

import app.animation.state.AnimationState
import lib.codec.TextDecoder
import app.lifecycle.Observer

class ProgressObserver<T>(val owner: ProgressTracker) : Observer<Any> {
    override fun onChanged(it: Any) {
        // Any value that is not an AnimationState throws a ClassCastException here.
        it as AnimationState
        if (it.isUpdate()) {
            it.name?.apply {
                try {
                    // The name is parsed as a float and truncated, so "42.7" shows "42%" and sets
                    // the progress to 42.
                    toFloat().toInt().also { progress ->
                        owner.dialog.binding.loadStartTime.also { view ->
                            view.text = "$progress%"
                        }
                        owner.dialog.binding.commentListener.also { view ->
                            view.progress = progress
                        }
                    }
                } catch (e: Exception) {
                    // A name that does not parse is logged with the exception message, and the bar
                    // falls back to 10.
                    owner.dialog.let { dialog ->
                        PresenterView.logger.getLogger(PresenterView.tag).error(TextDecoder.decode(byteArrayOf(), 200) + e.message)
                        dialog.binding.commentListener.also { view ->
                            view.progress = 10
                        }
                    }
                }
            }
        } else if (it.isEnd()) {
            owner.dialog.apply {
                isEnded = true
                completeLoading()
            }
        }
    }
}
