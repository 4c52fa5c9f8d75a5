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

    open val textColor: Int
        get() = ColorIds.white

    override fun getTimeView(): TextView = binding.unitTv

    override fun getDateView(): TextView = binding.statusTv

    open val headerBackgroundId: Int?
        get() = DrawableIds.cleanup_header_bg

    override fun getCleanButton(): View = binding.scanIcon

    override fun getCleanContainer(): View = binding.junkScanResultLayout

    open val contentView: View
        get() = binding.emptyView

    open val emptyIconId: Int
        get() = DrawableIds.cleanup_empty_icon

    override fun getSizeView(): TextView = binding.sizeTv

    open fun onEnterAnimated(duration: Long) {
        binding.actionTv.visibility = View.VISIBLE
        binding.statusTv.paint.flags = 0
    }

    override fun getRootLayout(): View {
        return super.getRootLayout().also {
            binding.iconView.setBackgroundResource(emptyIconId)
            binding.titleTv.text = emptyMessage
            binding.titleTv.setTextColor(BindingAdapters.resolveColor(appResources, emptyTextColor, null))
        }
    }

    open val emptyMessage: String
        get() = ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 214)

    override fun getUnitView(): TextView = binding.descTv

    open val emptyTextColor: Int
        get() = ColorIds.color_666666

    open val loadingBackgroundId: Int?
        get() = DrawableIds.cleanup_header_bg

    open val analyticsName: String
        get() = ""

    private val model = lazy { GuideOverlay() }
    val tipPopupHelper: GuideOverlay get() = model.value

    var tipView: View? = null

    override fun getCountView(): TextView = binding.actionTv

    open val iconBackgroundId: Int?
        get() = DrawableIds.cleanup_header_bg

    override val layoutRes: Int get() = LayoutIds.clean_img_header_style_02

    open fun onShowAnimated(show: Boolean, duration: Long) {
        if (shouldShowEmpty()) {
            if (binding.statusTv.isLaidOut && !binding.statusTv.isLayoutRequested) {
                model.value.removeFromParent(tipView)
                val y = (TextHelpers.getDisplayMetricsDecoded(byteArrayOf(), 47, AppRegistry.AppComponentHolder.baseAppComponent.context().resources).density * -30.0f + 0.5f).toInt()
                val x = (TextHelpers.getDisplayMetricsDecoded(byteArrayOf(), 47, AppRegistry.AppComponentHolder.baseAppComponent.context().resources).density * 40.0f + 0.5f).toInt()
                tipView = model.value.showAt(binding.rootLayout, binding.statusTv, y, 0, x.toFloat())
            } else {
                val layOut = ViewLayoutListener(this)
                binding.statusTv.addOnLayoutChangeListener(layOut)
            }
        }
        binding.statusTv.paint.flags = 0
        binding.actionTv.visibility = View.VISIBLE
    }

    open fun setFailedState(failed: Boolean) {
        if (shouldShowEmpty()) {
            model.value.removeFromParent(tipView)
            tipView = null
        }
        binding.actionTv.visibility = View.GONE
        binding.statusTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.statusTv.paint.isAntiAlias = true
        binding.statusTv.background = null
        getDateView().text = if (failed) Base64Decoder.decodeWithKey(byteArrayOf(), 24) else ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 202)
    }

    open fun shouldShowEmpty() = false
}
