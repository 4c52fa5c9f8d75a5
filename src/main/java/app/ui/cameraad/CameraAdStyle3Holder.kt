/*
 * Inflates an ad card layout through data binding and hands its title, subtitle, footer,
 * container, click and thumbnail views to the BaseBinder superclass via the getter overrides.
 * newView has to run before any getter, since each getter reads the lateinit binding and would
 * throw otherwise.
 */
package app.ui.cameraad

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.camera.ad.ui.LayoutIds
import app.camera.ad.ui.databinding.CameraAdStyle3Binding
import app.ui.item.binder.BaseBinder
import app.ad.model.AdCard

class CameraAdStyle3Holder : BaseBinder() {

    lateinit var binding: CameraAdStyle3Binding

    override fun getTitleView(): TextView = binding.title
    override fun getSubtitleView(): TextView = binding.subtitle
    override fun getFooterView(): TextView = binding.footer
    override fun getContainer(): ViewGroup = binding.container
    override fun getClickView(): View = binding.clickView
    override fun getThumbnailView(): ImageView = binding.thumbnail

    override fun newView(context: Context, parent: ViewGroup, card: AdCard): View {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot false, parent only supplies layout parameters, and the caller is left
        // to attach the returned root.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.camera_ad_style3,
            parent,
            false,
            null
        )
        return binding.root
    }
}
