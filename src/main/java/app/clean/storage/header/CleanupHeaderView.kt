package app.clean.storage.header

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import app.appcontext.appResources
import app.codec.base64.Base64Decoder
import app.di.AppRegistry
import app.binding.BindingAdapters
import com.app.datalib.helper.GuideOverlay
import app.template.home.ColorIds
import app.template.home.DrawableIds
import app.template.home.LayoutIds
import app.ui.databinding.JunkScanBaseBinding
import app.util.text.TextHelpers
import clean.callback.PlaybackControl
import swipeBackLayout.ByteDecoder

@Suppress("UNCHECKED_CAST")
open class CleanupHeaderView(context: Context, playbackControl: PlaybackControl) :
    BaseStorageHeader<JunkScanBaseBinding>(context, playbackControl) {

    override val textColor: Int
        get() = ColorIds.white

    override val timeView: TextView
        get() = binding.unitTv

    override val dateView: TextView
        get() = binding.statusTv

    override val headerBackgroundId: Int?
        get() = DrawableIds.cleanup_header_bg

    override val cleanButton: View
        get() = binding.scanIcon

    override val cleanContainer: View
        get() = binding.junkScanResultLayout

    override val contentView: View
        get() = binding.emptyView

    open val emptyIconId: Int
        get() = DrawableIds.cleanup_empty_icon

    override val sizeView: TextView
        get() = binding.sizeTv

    override fun onEnterAnimated(duration: Long) {
        super.onEnterAnimated(duration)
        binding.actionTv.visibility = View.VISIBLE
        binding.statusTv.paint.flags = 0
    }

    override val rootView: View
        get() {
            return super.rootView.also {
                binding.iconView.setBackgroundResource(emptyIconId)
                binding.titleTv.text = emptyMessage
                binding.titleTv.setTextColor(BindingAdapters.resolveColor(appResources, emptyTextColor, null))
            }
        }

    open val emptyMessage: String
        get() = ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 214)

    override val unitView: TextView
        get() = binding.descTv

    open val emptyTextColor: Int
        get() = ColorIds.color_666666

    override val loadingBackgroundId: Int?
        get() = DrawableIds.cleanup_header_bg

    override val analyticsName: String
        get() = ""

    private val model = lazy { GuideOverlay() }

    var tipView: View? = null

    override val countView: TextView
        get() = binding.actionTv

    override val iconBackgroundId: Int?
        get() = DrawableIds.cleanup_header_bg

    override fun getLayoutStyleId(): Int = LayoutIds.clean_img_header_style_02

    override fun onShowAnimated(show: Boolean, duration: Long) {
        super.onShowAnimated(show, duration)
        if (shouldShowEmpty()) {
            if (binding.statusTv.isLaidOut && !binding.statusTv.isLayoutRequested) {
                model.value.removeFromParent(tipView)
                val y = (TextHelpers.getDisplayMetricsDecoded(byteArrayOf(), 47, AppRegistry.AppComponentHolder.baseAppComponent.context().resources).density * -30.0f + 0.5f).toInt()
                val x = (TextHelpers.getDisplayMetricsDecoded(byteArrayOf(), 47, AppRegistry.AppComponentHolder.baseAppComponent.context().resources).density * 40.0f + 0.5f).toInt()
                tipView = model.value.showAt(binding.rootLayout, binding.statusTv, y, 0, x)
            } else {
                val layOut = ViewLayoutListener(this)
                binding.statusTv.addOnLayoutChangeListener(layOut)
            }
        }
        binding.statusTv.paint.flags = 0
        binding.actionTv.visibility = View.VISIBLE
    }

    override fun setFailedState(failed: Boolean) {
        super.setFailedState(failed)
        if (shouldShowEmpty()) {
            model.value.removeFromParent(tipView)
            tipView = null
        }
        binding.actionTv.visibility = View.GONE
        binding.statusTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.statusTv.paint.isAntiAlias = true
        binding.statusTv.background = null
        dateView?.text = if (failed) Base64Decoder.decodeWithKey(byteArrayOf(), 24) else ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 202)
    }

    open fun shouldShowEmpty() = false
}
