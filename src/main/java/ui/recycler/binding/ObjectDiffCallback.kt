/*
 * Compares items by equals for both identity and contents, so an item whose value changes counts
 * as a removal plus an insertion rather than an update.
 */
package ui.recycler.binding

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class ObjectDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): kotlin.Boolean {
        return oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): kotlin.Boolean {
        return oldItem == newItem
    }
}
