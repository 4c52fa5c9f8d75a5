/*
 * Takes a progress value, shows it with a percent sign (42 shows "42%"), and sets the button label
 * from a decoded string.
 */
package app.dust.ui

import app.codec.base64.Base64Decoder
import app.ui.binding3.DustLayoutBinding

class ProgressTextUpdater(
    val holder: DustLayoutBinding
) : (Int) -> Unit {

    override fun invoke(progress: Int) {
        holder.progressValue.text = "$progress%"
        holder.dustButton.text = Base64Decoder.decodeWithKey(byteArrayOf(), 183)
    }
}
