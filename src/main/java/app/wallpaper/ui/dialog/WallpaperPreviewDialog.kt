/*
 * Shows an animation in a dialog with a rounded, mostly opaque dark background and no dimming
 * behind it. createDataBinding inflates and stores the binding, and onActivityCreated later uses
 * it to load, start and listen to the animation, so inflation has to happen first. The height is
 * set to wrap its content.
 */
package app.wallpaper.ui.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.dialog.BaseDialogFragment
import app.base.ui.drawable.ToastDialog
import app.wallpaper.databinding.LottieBaseBinding
import closeButton.util.display.CloseableUtil
import swipeBackLayout.ByteDecoder

class WallpaperPreviewDialog : BaseDialogFragment() {
    lateinit var binding: LottieBaseBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.animationView.setAnimation(ByteDecoder.decode(byteArrayOf(), 116))
        binding.animationView.playAnimation()
        binding.animationView.addAnimatorListener(DialogAnimatorListener(this))
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val attributes = window?.attributes
        // A dim amount of 0 leaves the screen behind the dialog undimmed, and assigning the
        // attributes back to the window applies the change.
        attributes?.dimAmount = 0f
        window?.attributes = attributes
    }

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = LottieBaseBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun createBackground(): Drawable {
        // 0xCC222222 is ARGB with alpha 0xCC (204 of 255, about 80% opaque) over dark gray. toInt
        // keeps the bit pattern, which gives a negative Int.
        return ToastDialog(context, 0xCC222222.toInt()).apply {
            // Rounds the corners by 10 dp, converted with the fragment's context. The radius is
            // skipped when there is no context.
            this@WallpaperPreviewDialog.context?.let { setRadius(CloseableUtil.CoroutineHelper.dp(it, 10)) }
        }
    }

    // -2 == ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDialogHeight(): Int {
        return -2
    }
}
