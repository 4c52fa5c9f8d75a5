/*
 * Inflates the single media native ad layout and overrides only the icon, container and click view
 * getters. Each getter reads the binding that newView stores, so calling one before newView
 * throws.
 */
package app.ads.nativeholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import app.ads.GridView
import app.ads.binding.SingleMediaNativeAdBinding
import app.ui.item.binder.BaseBinder
import app.ad.model.AdCard

class SingleMediaNativeAdViewBinder : BaseBinder() {

    lateinit var singleMediaBinding: SingleMediaNativeAdBinding

    override fun newView(context: Context, group: ViewGroup, data: AdCard): View {
        val inflater = LayoutInflater.from(context)
        // Each call replaces any earlier binding, so the getters always point at the most recently
        // inflated layout.
        singleMediaBinding = DataBindingUtil.inflate(
            inflater,
            GridView.ad_render_single_media_native,
            group,
            false
        )
        return singleMediaBinding.root
    }

    override fun getIconView(): ImageView? {
        return singleMediaBinding.icon
    }

    override fun getContainer(): ViewGroup {
        return singleMediaBinding.container
    }

    override fun getClickView(): View? {
        return singleMediaBinding.clickView
    }
}
