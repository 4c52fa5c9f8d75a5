/*
 * Holds one process-wide loading flag that any screen can set and observe.
 */
package app.city.viewmodel

import app.lifecycle.SingleLiveEvent

object EventHolder {
    val loadingState = SingleLiveEvent<Boolean>()
}
