/*
 * Drives a storage-cleaning header view through a small state machine keyed on the scanned total
 * size. The scan and clean callbacks store the latest StorageInfo and then assign state. The
 * StateObserver delegate reacts to each assignment by rewriting the size texts and calling
 * clearDetails, showResultState or updateSizeViews. Subclasses supply the layout and optional
 * drawable, color and view overrides through open members, and getRootLayout must run before
 * binding is read. Click listeners on the count and date views forward to the PlaybackControl
 * callback, choosing the call by the current state.
 */
package app.clean.storage.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.lib.core.util.format.SizeFormatter
import app.clean.common.res.getAppResources
import app.clean.scan.model.StorageInfo
import app.template.home.ColorIds
import clean.callback.PlaybackControl
import app.protect.strings.codec.impl.StringDecoder
import com.vellafen.template.header.clean.AbsCleanHeader
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import shared.text.TextDecoder

/**
 * Base class for storage cleaning headers.
 * Tracks the scan/clean state and renders the common views, while allowing
 * subclasses to customize the layout, resource ids and views by overriding
 * the open members.
 */
abstract class BaseStorageHeader<T : ViewDataBinding>(
    context: Context,
    callback: PlaybackControl,
) : AbsCleanHeader(context) {

    /**
     * Latest scan or clean result; it must be stored before state is assigned, because the state
     * observer reads its size while rendering.
     */
    @JvmField
    var storageInfo: StorageInfo? = null
    /**
     * Each assignment runs StateObserver.afterChange, even when the value is unchanged, so
     * reassigning a state re-renders the views; the initial STATE_IDLE value renders nothing.
     */
    var state: Int by StateObserver(STATE_IDLE)
    /**
     * Assigned only by getRootLayout; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    override fun onScanStart() {
        // Cleared first so the scanning render sees no stale result from an earlier scan.
        storageInfo = null
        state = STATE_SCANNING
    }

    override fun showScanResult(storageInfo: StorageInfo?) {
        this.storageInfo = storageInfo
        val size = storageInfo?.totalSize ?: 0L
        // Null info counts as size 0. In bytes, 20 MiB is 20,971,520 and 100 MiB is 104,857,600: a
        // 50 MiB result gives STATE_BETWEEN_MIN_AND_THRESHOLD, exactly 20 MiB still gives
        // STATE_BELOW_MIN, and exactly 100 MiB gives STATE_ABOVE_THRESHOLD.
        state = when {
            size <= 0 -> STATE_EMPTY
            size <= MIN_DETECTED_SIZE -> STATE_BELOW_MIN
            size < MIN_CLEANING_SIZE -> STATE_BETWEEN_MIN_AND_THRESHOLD
            else -> STATE_ABOVE_THRESHOLD
        }
        state
    }

    /**
     * Stores the cleaned result and moves to STATE_CLEANED, which renders through updateSizeViews.
     */
    override fun showCleanResult(storageInfo: StorageInfo?, hasMoreFiles: Boolean) {
        this.storageInfo = storageInfo
        state = STATE_CLEANED
    }

    private inner class StateObserver(initialValue: Int) : ObservableProperty<Int>(initialValue) {
        /**
         * Refreshes the size value and unit from storageInfo on every change, then applies the
         * per-state layout; STATE_IDLE has no branch, so only the size texts change for it.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            timeView?.text = SizeFormatter.formatValue(storageInfo?.totalSize ?: 0L)
            unitView?.text = SizeFormatter.formatUnit(storageInfo?.totalSize ?: 0L)
            when (newValue) {
                STATE_SCANNING -> clearDetails(scanning = true)
                // Above-threshold and between-threshold results render the same way; both pass
                // showClean true, while STATE_BELOW_MIN passes false.
                STATE_ABOVE_THRESHOLD -> showResultState(
                    showClean = true,
                    size = storageInfo?.totalSize ?: 0L,
                )

                STATE_BETWEEN_MIN_AND_THRESHOLD -> showResultState(
                    showClean = true,
                    size = storageInfo?.totalSize ?: 0L,
                )

                STATE_BELOW_MIN -> showResultState(
                    showClean = false,
                    size = storageInfo?.totalSize ?: 0L,
                )

                STATE_EMPTY -> clearDetails(scanning = false)
                STATE_CLEANED -> updateSizeViews(storageInfo?.totalSize ?: 0L)
            }
        }
    }

    /**
     * Renders a scan result with the size in the accent color and arms the count view with the
     * resume listener and the date view with the start listener, both of which do nothing once
     * state is STATE_CLEANED.
     */
    open fun showResultState(showClean: Boolean, size: Long) {
        timeView?.apply {
            text = SizeFormatter.formatValue(size)
            val colorRes = accentColorRes
            val color = ResourcesCompat.getColor(getAppResources(), colorRes, null)
            setTextColor(color)
        }
        unitView?.text = SizeFormatter.formatUnit(size)
        sizeView?.text = subtitle
        // Drawables apply only when a subclass returns a non-null id; with null the previous
        // background stays.
        resultImageRes?.let(::setImageBackground)
        resultIconRes?.let(::setIconBackground)
        countView?.apply {
            text = TextDecoder.decode(byteArrayOf(), 26)
            setOnClickListener(actionClickListener)
        }
        dateView?.apply {
            text = TextDecoder.decode(byteArrayOf(), 49)
            secondaryActionBackgroundRes?.let(::setBackgroundResource)
            setOnClickListener(secondaryClickListener)
        }
    }

    // The displayed size always comes from the current storage info.
    open fun updateSizeViews(size: Long) {
        // Renders the post-clean state: the count view loses its listener, and the date view
        // switches to the primary listener, which calls stop while state is STATE_CLEANED.
        val totalSize = storageInfo?.totalSize ?: 0L
        timeView?.apply {
            text = SizeFormatter.formatValue(totalSize)
            val colorRes = accentColorRes
            val color = ResourcesCompat.getColor(getAppResources(), colorRes, null)
            setTextColor(color)
        }
        unitView?.text = SizeFormatter.formatUnit(totalSize)
        sizeView?.text = subtitle
        // Hides the clean container only if it is currently visible; clearDetails shows it again
        // for an empty result.
        cleanContainer?.takeIf { it.visibility == View.VISIBLE }?.let { container ->
            container.visibility = View.GONE
        }
        imageBackgroundRes?.let(::setImageBackground)
        iconBackgroundRes?.let(::setIconBackground)
        countView?.apply {
            text = TextDecoder.decode(byteArrayOf(), 75)
            setOnClickListener(null)
        }
        dateView?.apply {
            text = TextDecoder.decode(byteArrayOf(), 229)
            primaryActionBackgroundRes?.let(::setBackgroundResource)
            setOnClickListener(primaryClickListener)
        }
    }

    override fun onCleanFinish() {}

    /**
     * Blanks the size texts for scanning or empty results; the clean container is made visible
     * only when not scanning, and the date view's text depends on which of the two cases applies.
     */
    open fun clearDetails(scanning: Boolean) {
        timeView?.text = ""
        unitView?.text = ""
        sizeView?.text = ""
        cleanContainer?.takeIf { !scanning }?.apply {
            visibility = View.VISIBLE
        }
        emptyImageRes?.let(::setImageBackground)
        placeholderIconRes?.let(::setIconBackground)
        countView?.text = ""
        dateView?.apply {
            text = if (scanning) {
                TextDecoder.decode(byteArrayOf(), 132)
            } else {
                StringDecoder.decode(byteArrayOf(), 28)
            }
            emptyActionBackgroundRes?.let(::setBackgroundResource)
            setOnClickListener(primaryClickListener)
        }
    }

    fun setIconBackground(iconRes: Int) {
        iconView?.setBackgroundResource(iconRes)
    }

    /**
     * Only an ImageView clean button gets the background; any other view type, or null, is left
     * unchanged.
     */
    fun setImageBackground(imageRes: Int) {
        cleanButton?.also { button ->
            when (button) {
                is ImageView -> button.setBackgroundResource(imageRes)
            }
        }
    }

    override fun getRootLayout(): View {
        // Inflated without a parent and not attached, so the layout params are set explicitly
        // below.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            layoutRes,
            null,
            false
        )
        setView(binding.root)
        // Applies the placeholder icon right after setting the view, before any state has been
        // rendered.
        placeholderIconRes?.let(::setIconBackground)
        // Full width with wrapped height, given as ConstraintLayout params for the parent that
        // holds this header.
        view!!.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // getter is called for its effect only, the result is unused
        dateView
        return view!!
    }

    open val subtitle: String
        get() = TextDecoder.decode(byteArrayOf(), 92)

    open val accentColorRes: Int
        get() = ColorIds.color_FE523E

    @get:LayoutRes
    abstract val layoutRes: Int

    @LayoutRes
    abstract fun getLayoutStyleId(): Int

    // Defaults that the header styles refine.
    open val textColor: Int
        get() = ColorIds.white

    open val headerBackgroundId: Int?
        get() = null

    open val contentView: View?
        get() = null

    open val loadingBackgroundId: Int?
        get() = null

    open val analyticsName: String
        get() = ""

    open val iconBackgroundId: Int?
        get() = null

    open fun onEnterAnimated(duration: Long) {}

    open fun onShowAnimated(show: Boolean, duration: Long) {}

    open fun setFailedState(failed: Boolean) {}

    open val emptyImageRes: Int?
        get() = null

    open val placeholderIconRes: Int?
        get() = null

    open val emptyActionBackgroundRes: Int?
        get() = null

    open val resultImageRes: Int?
        get() = null

    open val resultIconRes: Int?
        get() = null

    open val secondaryActionBackgroundRes: Int?
        get() = null

    open val primaryActionBackgroundRes: Int?
        get() = null

    open val imageBackgroundRes: Int?
        get() = null

    open val iconBackgroundRes: Int?
        get() = null

    open val iconView: View?
        get() = null

    companion object {
        private const val STATE_IDLE = -1
        private const val STATE_SCANNING = 1
        private const val STATE_CLEANED = 2
        private const val STATE_EMPTY = 3
        private const val STATE_BELOW_MIN = 4
        private const val STATE_BETWEEN_MIN_AND_THRESHOLD = 5
        private const val STATE_ABOVE_THRESHOLD = 6

        /**
         * Size bounds in bytes; MIN_DETECTED_SIZE is inclusive for STATE_BELOW_MIN, and
         * MIN_CLEANING_SIZE is exclusive for the middle band.
         */
        private const val MIN_DETECTED_SIZE = 20L * 1024 * 1024
        private const val MIN_CLEANING_SIZE = 100L * 1024 * 1024
    }

    /**
     * Set on the date view by updateSizeViews and clearDetails; after a clean it calls stop,
     * otherwise pause.
     */
    private val primaryClickListener = View.OnClickListener {
        when (state) {
            STATE_CLEANED -> callback.stop()
            else -> callback.pause()
        }
    }

    /**
     * Set on the date view by showResultState; it calls start unless state is STATE_CLEANED.
     */
    private val secondaryClickListener = View.OnClickListener {
        if (state != STATE_CLEANED) {
            callback.start()
        }
    }

    /**
     * Set on the count view by showResultState; it calls resume unless state is STATE_CLEANED.
     */
    private val actionClickListener = View.OnClickListener {
        if (state != STATE_CLEANED) {
            callback.resume()
        }
    }
}

// AbsCleanHeader gives its views by getters; the storage headers read them under these names.
private val AbsCleanHeader.timeView: TextView? get() = getTimeView()
private val AbsCleanHeader.unitView: TextView? get() = getUnitView()
private val AbsCleanHeader.sizeView: TextView? get() = getSizeView()
private val AbsCleanHeader.countView: TextView? get() = getCountView()
/**
 * Internal rather than private, so code elsewhere in the module can read the date view too.
 */
internal val AbsCleanHeader.dateView: TextView? get() = getDateView()
private val AbsCleanHeader.cleanButton: View? get() = getCleanButton()
private val AbsCleanHeader.cleanContainer: View? get() = getCleanContainer()

// The scan result keeps its total size in createdAt (CleanHeader reads it there too).
private val StorageInfo.totalSize: Long get() = createdAt
