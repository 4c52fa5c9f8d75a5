/*
 * Adapter whose items are held by an AdListener built from an AdapterUpdateCallback on this
 * adapter and the given diff callback. Item count and current list are read from it, and both
 * setItems and submitList pass new lists to it.
 */
package ui.recycler.binding

import swipeBackLayout.recycler.diff.AdListener
import swipeBackLayout.recycler.diff.AdapterUpdateCallback
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.AsyncDifferConfig
import ui.adapter.base.DefaultSceneRecord
import ui.adapter.base.DocumentSortAdapter
import ui.adapter.base.SceneRecord

class DiffListAdapter(
    adapterId: Int = 0,
    types: SceneRecord = DefaultSceneRecord(adapterId),
    diffCallback: DiffUtil.ItemCallback<Any> = ObjectDiffCallback()
) : DocumentSortAdapter(emptyList(), adapterId, types) {

    val updateCallback: AsyncListDiffer.ListListener<Any> = AdapterListCallback<Any>(this)
    private val differ: AdListener<Any>? = AdListener(
        AdapterUpdateCallback(this),
        AsyncDifferConfig.Builder(diffCallback).build()
    )

    init {
        // Runs after differ and updateCallback are set, because Kotlin runs property initializers
        // and init blocks in declaration order.
        differ!!.addListListener(updateCallback)
        setItems(getCurrentList())
    }

    override fun getItemCount(): Int = differ!!.currentList.size

    /**
     * Falls back to an empty list if called before differ is assigned, for example from a
     * superclass constructor.
     */
    override fun getCurrentList(): List<Any> = differ?.currentList ?: emptyList()

    fun setItems(list: List<Any>) {
        differ!!.submitList(list)
    }

    override fun submitList(value: List<Any>) {
        differ!!.submitList(value)
    }

}
