/*
 * Sets the button's idle text and pauses the working animation, checking isAnimating first so a
 * stopped animation is left alone.
 */
package app.dust.ui

import app.codec.base64.Base64Decoder
import app.ui.binding3.DustLayoutBinding

class DustIdleLambda(val binding: DustLayoutBinding) : Function0<Unit> {
    override fun invoke() {
        val dustButton = binding.dustButton
        dustButton.text = Base64Decoder.decode(byteArrayOf(), 6)
        val ingLottie = binding.ingLottie
        if (ingLottie.isAnimating) {
            ingLottie.pauseAnimation()
        }
    }
}
