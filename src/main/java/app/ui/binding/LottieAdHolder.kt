/*
 * Inflates an ad layout with an animated Lottie button and exposes the layout's child views
 * through BaseBinder's getters. newView must run before any getter, because the getters read the
 * binding it creates.
 */
package app.ui.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.item.binder.BaseBinder
import app.ad.model.AdCard
import com.adkit.core.databinding.LottieAdBinding
import com.airbnb.lottie.LottieDrawable

class LottieAdHolder() : BaseBinder() {

    /**
     * Assigned only in newView, so calling any getter earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LottieAdBinding

    /*****************************************
     *     视图
     *****************************************/

    override fun getTitleView(): TextView {
        return binding.title
    }

    override fun getIconView(): ImageView {
        return binding.icon
    }

    override fun getContainer(): ViewGroup = binding.adContainer
    override fun getClickView(): View = binding.clickArea
    override fun getSubtitleView(): TextView = binding.subtitle
    override fun getThumbnailView(): ImageView = binding.thumbnail


    /*****************************************
     *     方法
     *****************************************/


    override fun newView(context: Context, parent: ViewGroup, data: AdCard): View  {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so the parent only supplies layout params and the caller must add
        // the returned root itself.
        binding = LottieAdBinding.inflate(inflater, parent, false)
        binding.animationView.apply {
            // The image folder is set before the animation loads, so the images named in the JSON
            // resolve from this assets path.
            setImageAssetsFolder("lottieFiles/adbtn/images")

            setAnimation("lottieFiles/adbtn/data.json")
            // The animation loops forever and starts playing as soon as the view is inflated,
            // before it is attached.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        return binding.root
    }

}
