/*
 * Binds the button-bar layout as a scene item: createItemView inflates it unattached and keeps the
 * binding, and the getters give its icon, subtitle and label views to SceneItemAdapter as icon,
 * title and description.
 */
package app.ui.cleanup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import clean.scene.adapter.SceneItemAdapter
import app.ui.databinding.ButtonBarBinding

open class CleanupMenuItemPlusFragment : SceneItemAdapter() {

    override fun createItemView(inflater: LayoutInflater, group: ViewGroup): View {
        binding = ButtonBarBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun getDescView(): TextView? {
        return binding.labelText
    }

    override fun getIconView(): ImageView? {
        return binding.iconView
    }

    override fun getTitleView(): TextView? {
        return binding.subtitleText
    }

    /**
     * Read by every getter, so createItemView has to run first.
     */
    lateinit var binding: ButtonBarBinding
}
