/*
 * Adapter that shows SearchQuery items through ItemBaseBinding and reports taps to the supplied
 * callback. Each bind stores the query as the binding's viewModel and registers the holder as
 * click listener on itemLayout; a click reads the query back from the binding and passes it to
 * callback.accept.
 */
package app.search.keys.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.content.model.ResultCallback2
import app.databinding.layout.ItemBaseBinding
import app.recycler.binder.SceneBaseAdapter
import ui.recycler.binding.BindingViewHolder

class PresenterView(val callback: ResultCallback2<SearchQuery>) : SceneBaseAdapter() {
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any?) {
        // The casts assume this adapter only holds SearchKeyViewHolder instances and SearchQuery
        // items; any other type throws ClassCastException.
        val viewHolder = viewHolder as SearchKeyViewHolder
        val item = item as SearchQuery
        val position = getPosition(viewHolder)
        viewHolder.bindItem(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val mDataBinding = ItemBaseBinding.inflate(inflater, group, false)
        return SearchKeyViewHolder(mDataBinding)
    }

    inner class SearchKeyViewHolder(binding: ItemBaseBinding) : BindingViewHolder<Any?, ItemBaseBinding>(binding), View.OnClickListener {
        override fun onItemClick(item: Any?, position: Int) {
            bindItem(item as SearchQuery)
        }

        override fun onClick(v: View) {
            // Returns without calling back when no query has been bound yet.
            val item = (binding as ItemBaseBinding).viewModel ?: return
            callback.accept(item)
        }

        /**
         * executePendingBindings applies the new viewModel at once, so a recycled view shows this
         * item instead of its previous one.
         */
        fun bindItem(item: SearchQuery) {
            (binding as ItemBaseBinding).setViewModel(item)
            (binding as ItemBaseBinding).itemLayout.setOnClickListener(this)
            (binding as ItemBaseBinding).executePendingBindings()
        }
    }
}
