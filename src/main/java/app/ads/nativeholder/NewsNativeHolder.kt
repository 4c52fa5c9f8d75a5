/*
 * Inflates the news native ad layout and exposes its click area, container, icon, subtitle and
 * title views through the base binder's getters, which read a binding that only newView sets.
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
import app.ads.render.databinding.AdRenderNewsNativeBinding

class NewsNativeHolder : BaseBinder() {

    private lateinit var binding: AdRenderNewsNativeBinding

    override fun newView(ctx: Context, root: ViewGroup, card: AdCard): View {

        // Because attachToParent is false, root only supplies layout params and the caller adds
        // the returned view.
        binding = AdRenderNewsNativeBinding.inflate(
            LayoutInflater.from(ctx),
            root, false
        )
        return binding.root
    }

    override fun getClickView(): View? = binding.adClicker
    override fun getContainer(): ViewGroup? = binding.adHolder
    override fun getIconView(): ImageView = binding.admobAdIcon
    override fun getSubtitleView(): TextView = binding.adContentText
    override fun getTitleView(): TextView = binding.adTitle
}
