/*
 * Builds a fixed-width popup that lists sort choices, one row per Subscription, and marks the
 * active choice with a highlight color and a visible icon. The constructor inflates the layout and
 * connects the public adapter to a row adapter. That row adapter sends clicks to a listener
 * holding this window. The constructor then sets the size, background and touch handling, so the
 * rows shown are whatever is put into the adapter's data.
 */
package com.vellafen.module.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding.BaseBindingAdapter
import app.cleanup.base.util.getAppResources
import app.cleanup.main.R
import app.classify.binding.IconLabelBaseBinding
import app.data.Subscription
import app.cleanup.files.listener.OutsideTouchListener
import app.cleanup.files.listener.SortItemSelectListener
import app.core.di.component.base.registry.AppRegistry
import app.list.adapter.DocumentSortAdapter
import compat.core.content.res.ColorResolver

class SortPopWindow(val context: Context) : PopupWindow(context) {

    var title : String = ""

    val adapter = DocumentSortAdapter()
    private var recyclerView: RecyclerView? = null

    init {
        val v = LayoutInflater.from(context).inflate(R.layout.cleanup_sort_pop_window, null)
        // If the layout has no view with this id, the field stays null and the list setup below is
        // skipped.
        recyclerView = v.findViewById(R.id.recycle_view)

        adapter.register(
            Subscription::class.java,
            SortItemAdapter().apply { onItemClickListener = SortItemSelectListener(this@SortPopWindow) })
        recyclerView?.let {
            it.layoutManager =
                LinearLayoutManager(it.context).apply { orientation = LinearLayoutManager.VERTICAL }
            it.adapter = adapter
        }

        contentView = v
        // 136dp converted to pixels
        width = (AppRegistry.baseAppComponent.context().resources.displayMetrics.density * 136f + 0.5f).toInt()
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(OutsideTouchListener(this))
    }



    class SortItemAdapter : BaseBindingAdapter<Subscription>() {
        override fun onCreateViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): RecyclerView.ViewHolder {

            // The inflated row view itself, not a binding object, is handed to the holder.
            val binding = layoutInflater.inflate(R.layout.cleanup_sort_item, parent, false)
            return SortItemViewHolder(binding)
        }

        inner class SortItemViewHolder(view: View) : BindingViewHolder(view) {
            init {
                view.setOnClickListener {
                    // The clicked row's layout position indexes adapter.data, and the item is cast
                    // to Subscription. With no listener set, the click does nothing.
                    onItemClickListener?.onItemClick(it, layoutPosition, adapter.data[layoutPosition] as Subscription)
                }
            }

            override fun bindData(item: Any) {
                val subscription: Subscription = item as Subscription
                val binding: IconLabelBaseBinding = binding as IconLabelBaseBinding

                binding.label.text = subscription.key
                // Inactive rows hide the icon with INVISIBLE rather than GONE. The icon keeps its
                // space, so labels stay lined up with the active row.
                if (subscription.active) {
                    binding.label.setTextColor(ColorResolver.getColor(getAppResources(), R.color.cleanup_junk_health, null))
                    binding.icon.visibility = View.VISIBLE
                } else {
                    binding.label.setTextColor(ColorResolver.getColor(getAppResources(), R.color.cleanup_subtitle, null))
                    binding.icon.visibility = View.INVISIBLE
                }
            }
        }
    }
}
