package app.scenes.tools.list

/** Keeps which items of a list are selected; the list and its redraws are the [callback]'s. */
class BasePresenter<T>(val callback: module<T>) {

    val selectedItems = mutableListOf<T>()

    interface module<T> {
        /** The most items that may be selected at once. */
        fun getSize(): Int

        fun getItems(): MutableList<T>

        fun onIndexChanged(index: Int)

        fun onReset()
    }
}
