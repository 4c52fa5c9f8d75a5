/*
 * Hides the dust view through DustFragment.setDustVisible, removes the finger animation from the
 * layout, toggles the working animation and pauses the finger one.
 */
package app.dust.ui

import app.tools.ui.LottieHelper
import app.ui.binding3.DustLayoutBinding
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment

class DustHideLambda(
    val binding: DustLayoutBinding,
    val fragment: DustFragment,
) : Function0<Unit> {
    override fun invoke() {
        DustFragment.setDustVisible(fragment, binding, false)
        val fingerLottie = binding.fingerLottie
        // 8 is View.GONE, so the view also stops taking up space.
        fingerLottie.visibility = 8
        val ingLottie = binding.ingLottie
        LottieHelper.toggleAnimation(ingLottie)
        LottieHelper.pauseIfPlaying(fingerLottie)
    }
}
