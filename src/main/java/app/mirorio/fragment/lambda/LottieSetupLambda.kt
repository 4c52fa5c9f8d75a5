/*
 * Runs after a Lottie composition has loaded: it reports an event, clears Lottie's cache, may
 * switch the image assets folder of the scratch layout's animation view, then applies the
 * composition and starts playback.
 */
package app.mirorio.fragment.lambda

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.game.modules.scratchers.databinding.CountdownDialogBinding
import com.tracker.lib.core.event.EventReporter
import com.util.text.codec.internal.ByteDecoder

/**
 * Clears the Lottie caches, picks a random image assets folder and plays the loaded composition.
 */
class LottieSetupLambda(
    val fragmentRef: LottieLoadCallback
) : Function1<LottieComposition, Unit> {
    override fun invoke(p1: LottieComposition) {
        EventReporter.report(ByteDecoder.decode(byteArrayOf(), 21))
        val ctx = fragmentRef.fragment.requireContext()
        // Clearing the factory cache on every call means later loads of an animation are parsed
        // again instead of being reused from memory.
        LottieCompositionFactory.clearCache(ctx)
        val setting = fragmentRef.fragment.getSettings()
        // The range includes 5, which leaves the assets folder unchanged
        when ((0..5).random()) {
            // Each branch sets the folder before setComposition below, so the composition's images
            // are looked up in that folder.
            0 -> {
                (fragmentRef.fragment.getBinding() as CountdownDialogBinding).scratchLayout.lottieView.setImageAssetsFolder(ByteDecoder.decode(byteArrayOf(), 167))
            }
            1 -> {
                (fragmentRef.fragment.getBinding() as CountdownDialogBinding).scratchLayout.lottieView.setImageAssetsFolder(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 140))
            }
            2 -> {
                (fragmentRef.fragment.getBinding() as CountdownDialogBinding).scratchLayout.lottieView.setImageAssetsFolder(ByteDecoder.decode(byteArrayOf(), 94))
            }
            3 -> {
                (fragmentRef.fragment.getBinding() as CountdownDialogBinding).scratchLayout.lottieView.setImageAssetsFolder(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 59))
            }
            4 -> {
                (fragmentRef.fragment.getBinding() as CountdownDialogBinding).scratchLayout.lottieView.setImageAssetsFolder(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 2))
            }
        }
        (fragmentRef.fragment.getBinding() as CountdownDialogBinding).scratchLayout.lottieView.setComposition(p1)
        (fragmentRef.fragment.getBinding() as CountdownDialogBinding).scratchLayout.lottieView.playAnimation()
    }
}
