/*
 * Shows UpdateInfo items in a data-bound grid menu and opens the matching scene landing when one
 * is tapped. contentView sets the lateinit binding, so it must be read before recyclerView or
 * titleView. createAdapter keeps an existing presenter or creates one, then registers it for
 * UpdateInfo with a click handler.
 */
package scenes.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.model.UpdateInfo
import app.clean.template.LayoutIds
import app.ui.cleanup.CleanupMenuItemPlusFragment
import app.ui.databinding.RecyclerLayoutBinding
import app.ui.base.BaseRecyclerAdapter
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.template.abs.AbsMenuView

class ScenesMenuView(context: Context, val spanCount: Int) : AbsMenuView(context) {
    lateinit var binding: RecyclerLayoutBinding
    /**
     * Each read sets a GridLayoutManager with spanCount columns, so a spanCount of 4 lays out four
     * items per row, and it adds itemDecoration when that is non-null.
     */
    override val recyclerView: RecyclerView get() {
        return binding.recyclerView.apply {
            itemDecoration?.apply {
                binding.recyclerView.addItemDecoration(this)
            }
            layoutManager = GridLayoutManager(context, spanCount)
        }
    }

    override val titleView: TextView? get() {
        return binding.titleTv
    }

    override val contentView: View get() {
        // Inflating here assigns binding, and each later read replaces it with a freshly inflated
        // layout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.cleanup_menu_view, null, false)
        return binding.root
    }

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter().apply adapter@{
            if (presenter == null)
                presenter = CleanupMenuItemPlusFragment()
            this.register(
                    UpdateInfo::class,
                    presenter!!.also {
                        it.onItemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<UpdateInfo> {
                            override fun onItemClick(view: View, position: Int, item: UpdateInfo) {
                                // The landing is looked up by the item's type; when it is null
                                // nothing is shown, but the flag handling below still runs.
                                val landing = ScenesManager.getInstance().getLanding(item.type)
                                landing?.show(context)
                                // Clear the item's flag once it has been opened and refresh its row
                                if (item.fromCache) {
                                    item.fromCache = false
                                    recordRecommend(item.type)
                                    // this@adapter refers to the MultiTypeAdapter rather than the
                                    // anonymous listener, so only the tapped row is redrawn.
                                    this@adapter.notifyItemChanged(position)
                                }
                            }
                        }
                    }
            )
        }
    }
}
