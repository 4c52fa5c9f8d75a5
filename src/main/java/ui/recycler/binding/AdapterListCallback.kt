/*
 * Receives AsyncListDiffer notices that the current list was replaced, and takes no action on
 * them.
 */
package ui.recycler.binding

import androidx.recyclerview.widget.AsyncListDiffer

class AdapterListCallback<T>(private val adapter: DiffListAdapter) : AsyncListDiffer.ListListener<Any> {

    override fun onCurrentListChanged(previousList: MutableList<Any>, currentList: MutableList<Any>) {
        // 列表变化时无需额外处理
    }
}
