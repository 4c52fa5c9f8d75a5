/*
 * Inflates the tip native ad layout and exposes its click, icon, title and thumbnail views. Unlike
 * the other holders, it overrides no container or subtitle getter.
 */
package app.ads.nativeholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.ad.model.AdCard
import app.ui.item.binder.BaseBinder
import app.ads.render.databinding.AdRenderTipNativeBinding

class TipNativeHolder : BaseBinder() {

    private lateinit var binding: AdRenderTipNativeBinding

    override fun newView(ctx: Context, root: ViewGroup, card: AdCard): View {

        binding = AdRenderTipNativeBinding.inflate(LayoutInflater.from(ctx), root, false)
        return binding.root
    }
    /**
     * Each getter reads the lateinit binding, so calling one before newView throws.
     */
    override fun getClickView(): View? = binding.adClicker
    override fun getIconView(): ImageView = binding.admobAdIcon
    override fun getTitleView(): TextView = binding.admobAdTitle
    override fun getThumbnailView(): ImageView = binding.admobAdThumbnail
}
