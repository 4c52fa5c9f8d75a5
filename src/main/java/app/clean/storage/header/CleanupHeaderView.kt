/*
 * A storage-cleanup header that maps fixed views of a JunkScanBaseBinding onto the slots its base
 * class asks for and supplies its colors, backgrounds and layout style. Most style properties are
 * open and default to zero, null or another property, so subclasses change the look by overriding
 * them. When shouldShowEmpty() is true, showing places a guide tip anchored to statusTv, and
 * setting the failed state removes it. Show and enter clear statusTv's paint flags and make
 * actionTv visible, while setFailedState hides actionTv and underlines statusTv, so whichever runs
 * last sets the look.
 */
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

    override fun getTimeView(): TextView = binding.unitTv

    override fun getDateView(): TextView = binding.statusTv

    override val headerBackgroundId: Int?
        get() = DrawableIds.cleanup_header_bg

    override fun getCleanButton(): View = binding.scanIcon

    override fun getCleanContainer(): View = binding.junkScanResultLayout

    override val contentView: View
        get() = binding.emptyView

    open val emptyIconId: Int
        get() = DrawableIds.cleanup_empty_icon

    override fun getSizeView(): TextView = binding.sizeTv

    /**
     * Undoes what setFailedState did: actionTv shows again and statusTv's underline flag is
     * cleared.
     */
    override fun onEnterAnimated(duration: Long) {
        super.onEnterAnimated(duration)
        binding.actionTv.visibility = View.VISIBLE
        binding.statusTv.paint.flags = 0
    }

    /**
     * Fills the empty-state icon, title and title color after the base builds the root, reading
     * open properties so subclass overrides take effect.
     */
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

    // The empty state's title, as the header styles give it.
    open val emptyTitleTextColor: Int
        get() = emptyTextColor

    open val emptyShowRandomMessage: Boolean
        get() = false

    open val emptyRandomMessage: String
        get() = emptyMessage

    // Shadows and warn-state action art, as the header styles give them (none by default).
    open val normalShadowDrawableId: Int
        get() = 0

    open val okShadowDrawableId: Int
        get() = 0

    open val emptyShadowDrawableId: Int
        get() = 0

    open val warnStartActionIconId: Int
        get() = 0

    open val warnEndActionIconId: Int
        get() = 0

    open val warnEndActionTextRes: Int?
        get() = null

    override val loadingBackgroundId: Int?
        get() = DrawableIds.cleanup_header_bg

    override val analyticsName: String
        get() = ""

    /**
     * The GuideOverlay is created only on first use, through tipPopupHelper or the tip show and
     * remove paths.
     */
    private val model = lazy { GuideOverlay() }
    val tipPopupHelper: GuideOverlay get() = model.value

    /**
     * Holds the tip currently shown, so the next show or a failure can remove it first; null when
     * none is shown.
     */
    var tipView: View? = null

    override fun getCountView(): TextView = binding.actionTv

    override val iconBackgroundId: Int?
        get() = DrawableIds.cleanup_header_bg

    override fun getLayoutStyleId(): Int = LayoutIds.clean_img_header_style_02

    /**
     * Overriding getLayoutStyleId alone also changes layoutRes.
     */
    override val layoutRes: Int get() = getLayoutStyleId()

    override fun onShowAnimated(show: Boolean, duration: Long) {
        super.onShowAnimated(show, duration)
        if (shouldShowEmpty()) {
            // Anchor coordinates are valid only once statusTv has a settled layout; otherwise a
            // ViewLayoutListener is registered for its layout changes.
            if (binding.statusTv.isLaidOut && !binding.statusTv.isLayoutRequested) {
                // Removing the old tip first keeps repeated show calls from stacking tips.
                model.value.removeFromParent(tipView)
                // Converts dp to px as density times dp plus 0.5, then truncates; at density 3.0 y
                // is (-90 + 0.5).toInt() = -89 and x is 120.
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
        // The text is picked by the failed flag.
        dateView?.text = if (failed) Base64Decoder.decodeWithKey(byteArrayOf(), 24) else ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 202)
    }

    /**
     * Returns false here, so the tip code in onShowAnimated and setFailedState runs only in
     * subclasses that override this.
     */
    open fun shouldShowEmpty() = false
}
