/*
 * Refreshes one list row for each emitted position, and skips positions that are null or out of
 * range.
 */
package app.scenes.task.ui

import androidx.lifecycle.Observer

class ItemChangedObserver(private val fragment: ScenesFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val index = value as Int? ?: -1
        val total = fragment.adapter.items.size
        // With 3 items only positions 0 to 2 pass, so an empty list lets nothing through.
        if (index in 0..(total - 1)) {
            fragment.adapter.notifyItemChanged(index)
        }
    }
}
