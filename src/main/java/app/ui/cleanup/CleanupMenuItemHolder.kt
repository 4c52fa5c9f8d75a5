/*
 * Scene list item adapter that inflates ToolbarBinding and exposes its views as the title,
 * description and icon.
 */
package app.ui.cleanup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.databinding.ToolbarBinding
import clean.scene.adapter.SceneItemAdapter

class CleanupMenuItemHolder:SceneItemAdapter() {
    /**
     * Set only in createItemView, so calling any getter before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding:ToolbarBinding

    override fun createItemView(inflater: LayoutInflater, group: ViewGroup): View {
        binding = ToolbarBinding.inflate(inflater, group, false)
        return binding.root
    }

    /**
     * The title comes from subtitleText and the description from labelText.
     */
    override fun getTitleView(): TextView {
        return binding.subtitleText
    }

    override fun getDescView(): TextView {
        return binding.labelText
    }

    override fun getIconView(): ImageView {
        return binding.iconView
    }
}
