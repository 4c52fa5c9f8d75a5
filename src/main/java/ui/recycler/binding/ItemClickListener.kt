/*
 * Callback that receives a clicked item together with its position.
 */
package ui.recycler.binding

interface ItemClickListener<T> {
    fun onItemClick(item: T, position: Int)
}
