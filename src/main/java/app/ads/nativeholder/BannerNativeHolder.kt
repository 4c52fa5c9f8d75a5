/*
 * Inflates the banner native ad layout and keeps its binding so the getters can return its title,
 * icon, container, click and subtitle views. newView must run before any getter, or the lateinit
 * binding throws.
 */
package app.ads.nativeholder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.ad.model.AdCard
import app.ui.item.binder.BaseBinder
import app.ads.render.databinding.AdRenderBannerNativeBinding

class BannerNativeHolder(bottomPadding: Boolean) : BaseBinder() {
    private lateinit var binding: AdRenderBannerNativeBinding

    override fun newView(ctx: Context, root: ViewGroup, card: AdCard): View {

        // Because attachToParent is false, root only supplies layout params and the caller adds
        // the returned view.
        binding = AdRenderBannerNativeBinding.inflate(
            LayoutInflater.from(ctx),
            root, false
        ).also {
            // Color.parseColor throws IllegalArgumentException for an unrecognized color string,
            // which aborts view creation.
            it.adTitle.setTextColor(Color.parseColor(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 251)))
        }

        return binding.root
    }

    override fun getTitleView(): TextView = binding.adTitle
    override fun getIconView(): ImageView = binding.admobAdIcon
    override fun getContainer(): ViewGroup? = binding.adHolder
    override fun getClickView(): View? = binding.adClicker
    override fun getSubtitleView(): TextView = binding.adContentText

}
