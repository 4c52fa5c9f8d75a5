/*
 * Swaps each emitted list into the fragment's adapter and redraws the whole list.
 */
package app.scenes.task.ui

import androidx.lifecycle.Observer
import app.dao2.TabModel
import app.util.text.TextHelpers

/**
 * 监听 pendingCalls 的变化
 */
class ListObserver(private val fragment: ScenesFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val list = value as List<TabModel.NamedCallback>
        // The shared adapter is attached to drawItem only when TextHelpers.adapterOf returns null
        // for it.
        if (TextHelpers.adapterOf(byteArrayOf(), 50, fragment.binding.drawItem) == null) {
            fragment.binding.drawItem.adapter = fragment.adapter
        }
        fragment.adapter.items = list
        fragment.adapter.notifyDataSetChanged()
    }
}
