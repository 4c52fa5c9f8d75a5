/*
 * View model exposing a single-event stream of item lists.
 */
package app.wallpaper.viewmodel

import app.base.BaseViewModel
import app.lifecycle.SingleLiveEvent

class ListState  : BaseViewModel() {
    val items = SingleLiveEvent<List<Any>>()
}
