/*
 * Inflates the full native ad layout through data binding, starts a looping Lottie animation
 * inside it, and gives the base binder its title, icon, subtitle, thumbnail, container and click
 * views. newView must run first, because it fills the lateinit binding that every getter reads,
 * and each later call replaces that binding.
 */
package app.ads.nativeholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.airbnb.lottie.LottieDrawable

import app.ads.GridView
import app.ads.binding.FullNativeAdBinding
import app.codec.StringDecoder
import app.ui.item.binder.BaseBinder
import app.ad.model.AdCard
import shared.codec.ByteStringDecoder

class FullNativeAdViewBinder : BaseBinder() {

    /**
     * Holds the binding from the most recent newView call. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fullBinding: FullNativeAdBinding

    override fun newView(context: Context, group: ViewGroup, data: AdCard): View {
        val inflater = LayoutInflater.from(context)
        // Passing false means the root is not attached here; the group only supplies layout
        // params, and the caller adds the returned root.
        fullBinding = DataBindingUtil.inflate(
            inflater,
            GridView.ad_render_full_native,
            group,
            false
        )

        // Set up the looping Lottie animation
        val lottieView = fullBinding.commentListener
        // The image asset folder is set before the animation is loaded, so images the animation
        // references are looked up in that folder.
        lottieView.imageAssetsFolder = StringDecoder.decodeWithKey(byteArrayOf(), 243)
        lottieView.setAnimation(ByteStringDecoder.decodeString(byteArrayOf(), 50))
        // INFINITE keeps the animation repeating until something stops it.
        lottieView.repeatCount = LottieDrawable.INFINITE
        lottieView.playAnimation()

        return fullBinding.root
    }

    override fun getTitleView(): TextView? {
        return fullBinding.title
    }

    override fun getIconView(): ImageView? {
        return fullBinding.icon
    }

    override fun getContainer(): ViewGroup {
        return fullBinding.container
    }

    override fun getClickView(): View? {
        return fullBinding.clickView
    }

    override fun getSubtitleView(): TextView? {
        return fullBinding.subtitle
    }

    override fun getThumbnailView(): ImageView? {
        return fullBinding.thumbnail
    }
}
