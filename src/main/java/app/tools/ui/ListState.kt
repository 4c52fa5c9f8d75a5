/*
 * Holds a callback and an initially empty ArrayList of items; the callback reports index changes
 * and resets, and it exposes the size and the items.
 */
package app.tools.ui

class ListState<T>(val callback: Callback<T>) {
  val items = ArrayList<T>()

  interface Callback<T> {
    fun onIndexChanged(newIndex: Int)
    fun onReset()
    fun getSize(): Int
    fun getItems(): List<T>
  }
}
