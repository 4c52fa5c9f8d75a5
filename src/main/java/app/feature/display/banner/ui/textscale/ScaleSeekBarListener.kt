/*
 * Keeps the text-scale dialog's three size labels in step with its seek bar and applies each new
 * position at once. Each progress change clears all three labels, selects the one for position 0,
 * 1 or 2, and passes the position to the fragment's applyScale, so the scale follows dragging
 * before the confirm button is pressed.
 */
package app.feature.display.banner.ui.textscale

import android.widget.SeekBar
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import lib.strings.StringDecoder

class ScaleSeekBarListener(private val fragment: TextScaleDialogFragment) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

        val label1 = fragment.binding.footerLayout
        label1.isSelected = false
        val label2 = fragment.binding.loadingLayout
        label2.isSelected = false
        val label3 = fragment.binding.contentLayout
        label3.isSelected = false

        // Changes made in code also select a label; only changes from the user report an event.
        when (progress) {
            0 -> {
                label1.isSelected = true
                if (fromUser) EventDispatcher.onError(StringDecoder.decodeString(byteArrayOf(), 219))
            }
            1 -> {
                label2.isSelected = true
                if (fromUser) EventDispatcher.onError(Base64Decoder.decodeWithKey(byteArrayOf(), 154))
            }
            2 -> {
                label3.isSelected = true
                if (fromUser) EventDispatcher.onError(StringDecoder.decodeString(byteArrayOf(), 108))
            }
        }

        fragment.applyScale(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
