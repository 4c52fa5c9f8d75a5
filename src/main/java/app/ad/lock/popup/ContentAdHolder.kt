/*
 * Supplies a BaseBinder with the views of an inflated AdContentBinding layout. newView must run
 * first, since it sets binding and every getter reads it; calling a getter earlier throws because
 * the lateinit field is still unset.
 */
package app.ad.lock.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.databinding3.AdContentBinding
import app.ui.item.binder.BaseBinder
import app.ad.model.AdCard

class ContentAdHolder : BaseBinder() {

    override fun newView(context: Context, parent: ViewGroup, adCard: AdCard): View {
        // Passing false inflates without attaching to parent, leaving the caller to add the
        // returned root.
        binding = AdContentBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.getRoot()
    }

    lateinit var binding: AdContentBinding
    override fun getContainer(): ViewGroup = binding.container

    override fun getClickView(): View = binding.clickView

    override fun getTitleView(): TextView = binding.titleView

    override fun getSubtitleView(): TextView = binding.subtitleView

    override fun getFooterView(): TextView = binding.footerView

    override fun getIconView(): ImageView = binding.iconView


    override fun getThumbnailView(): ImageView? = binding.thumbnailView
}
