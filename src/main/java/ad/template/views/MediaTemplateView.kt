/*
 * Maps the views of an inflated MediaTemplateBinding layout onto BaseBinder's view getters, with
 * mediaView as the container; newView must run before any getter reads the binding.
 */
package ad.template.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.databinding3.MediaTemplateBinding
import app.ui.item.binder.BaseBinder
import app.ad.model.AdCard

class MediaTemplateView : BaseBinder() {
    /**
     * Unset until newView runs, so any getter called earlier throws.
     */
    lateinit var binding: MediaTemplateBinding
    override fun getTitleView(): TextView = binding.titleView
    override fun getIconView(): ImageView = binding.iconView
    override fun getContainer(): ViewGroup = binding.mediaView
    override fun getClickView(): View = binding.clickView
    override fun getFooterView(): TextView = binding.footerView

    override fun newView(context: Context, container: ViewGroup, data: AdCard): View {
        // Passing false leaves the returned root unattached to container.
        binding = MediaTemplateBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }
}
