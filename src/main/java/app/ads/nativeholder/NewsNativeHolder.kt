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

        binding = AdRenderNewsNativeBinding.inflate(
            LayoutInflater.from(ctx),
            root, false
        )
        return binding.root
    }

    override val clicker: View?
        get() = binding.adClicker
    override val containerView: ViewGroup?
        get() = binding.adHolder
    override val iconView: ImageView
        get() = binding.admobAdIcon
    override val subtitleView: TextView
        get() = binding.adContentText
    override val titleView: TextView
        get() = binding.adTitle
}
