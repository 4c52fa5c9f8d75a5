/*
 * Callbacks for a task's start, completion, cancellation, failure and state changes.
 */
package app.lockscreen.kl

interface ResultListener {
    fun onStart()
    fun onComplete()
    fun onCancel()
    fun onFailure(throwable: Throwable)
    fun onStateChanged(startOrStop: Boolean)
}
