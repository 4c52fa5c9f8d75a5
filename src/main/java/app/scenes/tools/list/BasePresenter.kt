package app.scenes.tools.list

import app.tools.ui.ListState

/** Keeps which items of a list are selected, in its [ListState]; the list and its redraws are the [callback]'s. */
class BasePresenter<T>(val callback: module<T>) {

    val listState = ListState(callback)

    val selectedItems get() = listState.items

    interface module<T> : ListState.Callback<T>
}
