/*
 * Drives a scan-and-clean header through numbered states. onScanStart, showScanResult and
 * showCleanResult store the latest Playlist and assign state. The observable state delegate then
 * refreshes the size text and calls one of the abstract hooks that subclasses implement. The size
 * shown is scanData.createdAt, treated as a byte count, and the header icons are loaded once into
 * the companion from app resources.
 */
package app.scan.header

import android.content.Context
import android.graphics.drawable.Drawable
import app.common.utils.file.size.format.SizeFormatter
import app.core.base.context.appResources
import app.content.model.Playlist
import app.template.home.DrawableIds
import clean.callback.PlaybackControl
import com.vellafen.template.header.clean.AbsCleanHeader
import kotlin.properties.Delegates

abstract class CleanHeader(
    context: Context,
    val callback: PlaybackControl,
) : AbsCleanHeader(context) {

    /**
     * Holds the latest result and is cleared at scan start; its createdAt feeds both the size text
     * and the state that showScanResult picks.
     */
    var scanData: Playlist? = null

    /**
     * The handler runs after every assignment, even one that repeats the current value, so the
     * size text is rewritten before the hook for the new state; a value with no branch, such as
     * STATE_INIT, only refreshes the text.
     */
    var state by Delegates.observable(STATE_INIT) { _, _, new ->
        timeView?.text = SizeFormatter.formatSizeValue(scanData?.createdAt ?: 0L)
        unitView?.text = SizeFormatter.formatSizeUnit(scanData?.createdAt ?: 0L)
        when (new) {
            STATE_SCANING -> {
                setScanning(true)
            }

            STATE_SACN_DONE -> {
                showScanDone()
            }

            STATE_SCAN_FINISH -> {
                setScanning(false)
            }

            STATE_CLEANED -> {
                setCleaned(false)
            }

            STATE_CLEANED_NO_JUNK -> {
                setCleaned(true)
            }

            // Limited junk and no junk pass the same argument, so setCleaned alone cannot tell
            // them apart.
            STATE_CLEANED_LIMITED_JUNK -> {
                setCleaned(true)
            }
        }
    }

    override fun onScanStart() {
        scanData = null
        state = STATE_SCANING
    }

    override fun showScanResult(data: Playlist?) {
        this.scanData = data
        val createdAt = data?.createdAt ?: 0L
        // thresholds are byte counts: 20 MB and 100 MB
        state = when {
            createdAt <= 0 -> STATE_SCAN_FINISH
            createdAt > 0 && createdAt <= 20 * 1024 * 1024 -> STATE_CLEANED
            createdAt > 20 * 1024 * 1024 && createdAt <
                100 * 1024 * 1024 -> STATE_CLEANED_LIMITED_JUNK

            else -> STATE_CLEANED_NO_JUNK
        }
    }

    /**
     * Stores the data and moves to STATE_SACN_DONE whatever preclean is.
     */
    override fun showCleanResult(data: Playlist?, preclean: Boolean) {
        this.scanData = data
        state = STATE_SACN_DONE
    }

    override fun onCleanFinish() {
    }

    abstract fun setScanning(scanning: Boolean)

    abstract fun showScanDone()

    abstract fun setCleaned(cleanNoJunk: Boolean)

    // The header's own views, made by the subclass.
    abstract fun inflateView(): android.view.View

    companion object {
        const val STATE_INIT: Int = -1
        const val STATE_SCANING: Int = 0x01
        const val STATE_SACN_DONE: Int = 0x02
        const val STATE_SCAN_FINISH: Int = 0x03
        const val STATE_CLEANED: Int = 0x04
        const val STATE_CLEANED_LIMITED_JUNK: Int = 0x05
        const val STATE_CLEANED_NO_JUNK: Int = 0x06

        /**
         * Loaded once, when the companion is first used, through appResources rather than the
         * constructor's context.
         */
        private val defaultIcon: Drawable? = appResources.getDrawable(
            DrawableIds.cleanup_scan_default,
            null
        )

        private val iconScaning: Drawable? = appResources.getDrawable(
            DrawableIds.cleanup_scaning,
            null
        )

        /**
         * Uses the same drawable id as defaultIcon.
         */
        private val iconScanDone: Drawable? = appResources.getDrawable(
            DrawableIds.cleanup_scan_default,
            null
        )

        private val iconCleaned: Drawable? = appResources.getDrawable(
            DrawableIds.cleanup_scan_end,
            null
        )

        private val iconCleanedNoJunk: Drawable? = appResources.getDrawable(
            DrawableIds.cleanup_complete_clean,
            null
        )

        /**
         * headerIcon delegates here, so both return the default drawable.
         */
        fun getIcon(): Drawable? {
            return defaultIcon
        }

        fun headerIcon(): Drawable? = getIcon()

        // The finished scan's icon.
        val doneIcon: Drawable?
            get() = iconScanDone
    }
}

// The header's views under the property names that CleanHeader reads them by.
private val AbsCleanHeader.timeView: android.widget.TextView? get() = getTimeView()
private val AbsCleanHeader.unitView: android.widget.TextView? get() = getUnitView()
