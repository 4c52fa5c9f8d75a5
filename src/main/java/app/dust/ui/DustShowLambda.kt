/*
 * Switches the layout to its finished state. It sets the fragment's adShowing, which
 * DustReloadLambda checks, sets the progress text, hides the working animation and reveals the
 * finish container with its own animation.
 */
package app.dust.ui

import app.tools.ui.LottieHelper
import app.ui.binding3.DustLayoutBinding
import app.util.text.TextHelpers
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment
import swipeBackLayout.bytedecoder.StringDecoder

class DustShowLambda(
    val binding: DustLayoutBinding,
    val fragment: DustFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.adShowing = true
        val progressValue = binding.progressValue
        progressValue.text = StringDecoder.decode(byteArrayOf(), 107)
        val dustButton = binding.dustButton
        TextHelpers.setTextViewVisibility(byteArrayOf(), 218, dustButton, 4)
        val ingLottie = binding.ingLottie
        // 8 is View.GONE and the 0 below is View.VISIBLE, so the working animation gives up its
        // space to the finish container.
        ingLottie.visibility = 8
        val finishContainer = binding.finishContainer
        finishContainer.visibility = 0
        // The animation is paused after being hidden so the gone view does not keep playing.
        LottieHelper.pauseIfPlaying(ingLottie)
        val finishLottie = binding.finishLottie
        LottieHelper.toggleAnimation(finishLottie)
    }
}
