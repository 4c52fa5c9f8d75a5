/*
 * Inflates the waterfall-style ad layout through data binding and exposes its title, footer,
 * container and click views to BaseBinder, so newView must be called before any getter reads the
 * lateinit binding.
 */
package app.ui.cameraad

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.camera.compress.res.LayoutIds
import app.ui.binding4.AdCardBase
import app.ui.item.binder.BaseBinder
import app.ad.model.AdCard

class CameraAdWaterfallHolder(width: Int, height: Int) : BaseBinder() {

    lateinit var binding: AdCardBase

    override fun getTitleView(): TextView = binding.title
    override fun getFooterView(): TextView = binding.footer
    override fun getContainer(): ViewGroup = binding.container
    override fun getClickView(): View = binding.clickView

    override fun newView(context: Context, parent: ViewGroup, card: AdCard): View {
        val inflater = LayoutInflater.from(context)
        // The generic inflate result is inferred as AdCardBase from the property type, and each
        // call replaces the binding, so the getters follow the latest inflated view.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.camera_ad_waterfall_style,
            parent,
            false,
            null
        )
        return binding.root
    }
}
