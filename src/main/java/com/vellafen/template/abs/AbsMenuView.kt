/*
 * Abstract base for menu sections that show a ConfigItem; subclasses provide the root view, an
 * optional title TextView, a RecyclerView and an adapter. bindData fills these in, and
 * recordRecommend saves, on a background task, the first time each record type was seen in the
 * home config store.
 */
package com.vellafen.template.abs

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.config.ConfigItem
import app.data.config.HomeConfigStore
import clean.scene.adapter.SceneItemAdapter
import app.core.util.task.TaskRunner
import app.widget.adapter.DocumentSortAdapter
import com.vellafen.template.entity.HomeConfig
import com.vellafen.template.entity.HomeRecommendConfig

abstract class AbsMenuView(context: Context) : BaseViewContainer<ConfigItem>(context) {
    @JvmField
    var itemDecoration: RecyclerView.ItemDecoration? = null
    @JvmField
    var presenter: SceneItemAdapter? = null
    fun setItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        this.itemDecoration = itemDecoration
    }

    // Stores the record type with the current time in the home config, in the background.
    fun recordRecommend(recordType: Int) {
        TaskRunner.launch {
            val homeConfigStore = HomeConfigStore()
            val config =
                homeConfigStore.loadConfig()
            if (config != null) {
                var list =
                    config.list
                // A stored list that is null or empty is replaced by a new ArrayList, so the add
                // below has a mutable list to add to.
                if (list.isNullOrEmpty())
                    list =
                        ArrayList()
                // Only the first record for a type is kept. If type 3 is already stored and
                // recordType is 3, nothing is added and the stored updateTime stays the same.
                if (list.none { it.recordType == recordType })
                    list
                        .add(
                            HomeRecommendConfig(
                                System.currentTimeMillis(),
                                recordType
                            )
                        )
                // The list is assigned back because it may be the replacement list made above.
                config.list = list
                homeConfigStore.saveConfig(config)
            } else {
                // When no config is stored yet, a new one is saved with a single record for this
                // type.
                homeConfigStore.saveConfig(
                    HomeConfig(
                        mutableListOf<HomeRecommendConfig>().apply {
                            add(HomeRecommendConfig(System.currentTimeMillis(), recordType))
                        })
                )
            }
        }
    }

    open val titleView: TextView?
        get() = null

    /**
     * BaseViewContainer's init calls this, so contentView must already be usable before the
     * subclass's own property initializers run.
     */
    override fun createView(context: Context): View {
        return contentView
    }

    abstract val recyclerView: RecyclerView?
    abstract val contentView: View
    abstract fun createAdapter(): DocumentSortAdapter?

    @SuppressLint("NotifyDataSetChanged")
    open fun bindData(context: Context, o: ConfigItem) {
        val tvTitle = titleView
        if (tvTitle != null) {
            // An empty title hides the TextView with GONE, so it takes no space; a non-empty title
            // makes it visible again.
            if (o.title.isEmpty()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = o.title
            }
        }

        // Without a RecyclerView, binding stops once the title is handled.
        val rv = recyclerView ?: return
        // A new adapter is made on every bind; if it is null, the RecyclerView keeps its current
        // adapter.
        val adapter = createAdapter()
        adapter?.run {
            // o.items must not be null, or the !! throws a NullPointerException.
            setItems(o.items!!)
            rv.adapter = this
            rv.adapter?.notifyDataSetChanged()
        }
    }

}
