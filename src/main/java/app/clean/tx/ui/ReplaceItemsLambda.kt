/*
 * Replaces the default entry's items with a new list and counts every group as both total and
 * selected, then publishes the entry.
 */
package app.clean.tx.ui

import app.data.MediaGroup
import com.vellafen.module.tx.TxCleanFragment

internal class ReplaceItemsLambda(
    private val owner: TopWordsObserver<*>
) : (ArrayList<MediaGroup>) -> Unit {
    override fun invoke(items: ArrayList<MediaGroup>) {
        val fragment = owner.fragment

        // Totals are reset to zero before summing, so earlier values never carry over.
        fragment.mModel.defaultEntry.run {
            this.items = arrayListOf()
            end = 0L
            start = 0L
        }

        // Example: timestamps 100 and 50 give end = start = 150.
        items.forEach {
            fragment.mModel.defaultEntry.run {
                end += it.timestamp //全部
                start += it.timestamp  //选择
            }

        }

        fragment.mModel.defaultEntry.items?.run {
            clear()
        }
        fragment.mModel.defaultEntry.items?.run {
            addAll(items)
        }

        fragment.mModel.entries.submit(fragment.mModel.defaultEntry)
    }
}
