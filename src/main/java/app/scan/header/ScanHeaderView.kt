/*
 * Builds a header row from a data-bound layout, hands its views to the CleanHeader base, and
 * restyles that same layout for the scanning, cleaned and done states. inflateView must run first,
 * because it fills the lateinit binding that every other member reads. It also wires the clicks to
 * the PlaybackControl callback, and the title click picks its action from the base's state.
 * setCleaned attaches a guide overlay to the title, and setScanning and removeGuide take it away
 * again. overlayView holds the one overlay currently shown.
 */
package app.scan.header

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import app.base.di.core.app.holder.baseAppComponent
import app.support.strings.codec.impl.StringDecoder
import app.template.appcontext.provider.AppContextProvider
import app.template.home.ColorIds
import app.template.home.DrawableIds
import app.template.home.LayoutIds
import clean.callback.PlaybackControl
import app.ui.databinding.ScanRowsBinding
import com.app.datalib.helper.GuideOverlay
import codec.strings.TextCodec

class ScanHeaderView(context: Context, callback: PlaybackControl) : CleanHeader(context, callback) {
    /**
     * Set only inside inflateView, so any getter or state method called earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ScanRowsBinding
    /**
     * Created on first use by showGuide or removeGuide.
     */
    private val guideOverlay by lazy { GuideOverlay() }
    /**
     * The overlay returned by the last showAt call, and null after removeGuide.
     */
    var overlayView: View? = null

    /**
     * The time view and the size view both map to subtitleTv, so whichever one the base writes
     * last is the text shown.
     */
    override fun getTimeView(): TextView {
        return binding.subtitleTv
    }

    // This header shows no unit: the base's unit text goes to a view that is not laid out.
    override fun getUnitView(): TextView {
        // A new TextView is returned on every call, so text set on one instance is not seen on the
        // next.
        return TextView(context)
    }

    override fun getRootLayout(): View = binding.root
    override fun getDateView(): TextView = binding.titleTv
    override fun getCleanButton(): View = binding.iconImage
    override fun getCleanContainer(): View = binding.actionLayout
    override fun getSizeView(): TextView = binding.subtitleTv
    override fun getCountView(): TextView = binding.actionTv

    fun showGuide() {
        // doOnLayout defers the overlay until the title has a size and position, and runs at once
        // if it is already laid out.
        binding.titleTv.doOnLayout {
            // The previous overlay is removed first so that repeated calls do not stack overlays.
            guideOverlay.removeFromParent(overlayView)
            // The dp offsets become pixels by multiplying by density, adding 0.5 and truncating.
            // At density 2.0 this gives -79.5 truncated to -79, and 120.5 truncated to 120.
            overlayView =
                guideOverlay.showAt(
                    binding.headerLayout,
                    binding.titleTv,
                    (baseAppComponent.appContext().resources.displayMetrics.density * -40.0f + 0.5f).toInt(),
                    0,
                    (baseAppComponent.appContext().resources.displayMetrics.density * 60.0f + 0.5f).toInt(),
                )
        }
    }

    override fun createView(context: Context): View {
        return inflateView()
    }

    /**
     * The layout is inflated with no parent and without attaching, so layout params are assigned
     * explicitly as full width and wrapped height for a RelativeLayout.
     */
    override fun inflateView(): View =
        DataBindingUtil.inflate<ScanRowsBinding>(
            LayoutInflater.from(context),
            LayoutIds.vest_clean_header,
            null,
            false,
        ).let { binding ->
            this.binding = binding
            // The later view!! reads rely on setView making view non-null; otherwise they throw.
            setView(binding.root)
            view!!.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            binding.iconImage.setOnClickListener {
                callback.pause()
            }
            binding.actionTv.setOnClickListener {
                callback.resume()
            }
            // State 2 stops, states 1 and 3 pause, and every other state resumes.
            binding.titleTv.setOnClickListener {
                when (state) {
                    2 -> callback.stop()
                    1, 3 -> callback.pause()
                    else -> callback.resume()
                }
            }

            view!!
        }

    override fun setScanning(resume: Boolean) {
        binding.iconImage.setImageDrawable(CleanHeader.headerIcon())
        binding.actionLayout.setVisibility(View.GONE)
        binding.iconLayout.setVisibility(View.GONE)
        // Assigning flags replaces all paint flags, which clears anti-aliasing, so the next line
        // turns it back on.
        binding.titleTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.titleTv.paint.isAntiAlias = true
        binding.contentLayout.background = null
        val colorId = ColorIds.primaryTextColor
        binding.titleTv.setTextColor(ResourcesCompat.getColor(AppContextProvider.resources(), colorId, null))
        // resume only selects which decoded texts go into the action and title views.
        if (resume) {
            binding.actionTv.text = TextCodec.decode(byteArrayOf(), 97)
            binding.titleTv.text = StringDecoder.decode(byteArrayOf(), 180)
        } else {
            binding.actionTv.text = TextCodec.decode(byteArrayOf(), 236)
            binding.titleTv.text = TextCodec.decode(byteArrayOf(), 142)
        }
        // The scanning look never shows the guide, so any overlay left over from setCleaned is
        // cleared.
        removeGuide()
    }

    override fun setCleaned(resume: Boolean) {
        binding.iconImage.setImageDrawable(CleanHeader.headerIcon())
        binding.actionTv.text = TextCodec.decode(byteArrayOf(), 238)
        binding.titleTv.text = StringDecoder.decode(byteArrayOf(), 81)
        binding.actionLayout.setVisibility(View.VISIBLE)
        binding.subtitleTv.setVisibility(View.VISIBLE)
        binding.arrowImage.setVisibility(View.GONE)
        binding.contentLayout.background =
            AppContextProvider.resources().getDrawable(DrawableIds.shape_scan_button, null)
        binding.iconLayout.setVisibility(View.VISIBLE)
        // resume gives the warn colour and a red dot, and otherwise primary text colour and a blue
        // dot. The title and subtitle always share one colour.
        if (resume) {
            val colorId = ColorIds.scan_warn
            binding.titleTv.setTextColor(ResourcesCompat.getColor(AppContextProvider.resources(), colorId, null))
            binding.iconLayout
                .setBackground(AppContextProvider.resources().getDrawable(DrawableIds.shape_scan_dot_red, null))
            binding.subtitleTv.setTextColor(ResourcesCompat.getColor(AppContextProvider.resources(), colorId, null))
        } else {
            val colorId = ColorIds.primaryTextColor
            binding.titleTv.setTextColor(ResourcesCompat.getColor(AppContextProvider.resources(), colorId, null))
            binding.subtitleTv.setTextColor(ResourcesCompat.getColor(AppContextProvider.resources(), colorId, null))
            binding.iconLayout
                .setBackground(AppContextProvider.resources().getDrawable(DrawableIds.shape_scan_dot_blue, null))
        }
        // showGuide is called after the restyle, so the overlay anchors to the title's new layout.
        showGuide()
    }

    override fun showScanDone() {
        binding.iconImage.setImageDrawable(CleanHeader.doneIcon)
        binding.actionTv.text = StringDecoder.decode(byteArrayOf(), 26)
        binding.titleTv.text = StringDecoder.decode(byteArrayOf(), 29)
        binding.actionLayout.setVisibility(View.VISIBLE)
        binding.subtitleTv.setVisibility(View.VISIBLE)
        binding.arrowImage.setVisibility(View.GONE)
        binding.contentLayout.background =
            AppContextProvider.resources().getDrawable(DrawableIds.shape_scan_button, null)
        binding.iconLayout.setVisibility(View.VISIBLE)
        // Only the title colour is reset here, so the subtitle keeps whatever colour setCleaned
        // last gave it.
        val colorId = ColorIds.primaryTextColor
        val color = ResourcesCompat.getColor(AppContextProvider.resources(), colorId, null)
        binding.titleTv.setTextColor(color)
        binding.iconLayout
            .setBackground(AppContextProvider.resources().getDrawable(DrawableIds.shape_scan_dot_blue, null))
    }

    fun removeGuide() {
        // Clearing the field lets a later showGuide start without an overlay to remove.
        guideOverlay.removeFromParent(overlayView)
        overlayView = null
    }
}
