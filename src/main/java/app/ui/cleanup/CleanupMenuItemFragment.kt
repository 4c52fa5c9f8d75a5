/*
 * Adapts the icon-and-text layout to SceneItemAdapter: createItemView inflates it without
 * attaching it to the parent and stores the binding that every getter reads. The description text
 * view is handed over as the extra view, and no separate description view is given.
 */
package app.ui.cleanup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import clean.scene.adapter.SceneItemAdapter
import app.ui.databinding.IconTextBinding

class CleanupMenuItemFragment : SceneItemAdapter() {

    override fun createItemView(inflater: LayoutInflater, group: ViewGroup): View {
        binding = IconTextBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun getIconView(): ImageView {
        return binding.iconView
    }

    override fun getTitleView(): TextView {
        return binding.titleTv
    }

    override fun getExtraView(): View {
        return binding.descTv
    }

    override fun getDescView(): TextView? {
        return null
    }

    /**
     * Assigned only in createItemView, so a getter called before it throws as any unset lateinit
     * access does.
     */
    lateinit var binding: IconTextBinding

}
