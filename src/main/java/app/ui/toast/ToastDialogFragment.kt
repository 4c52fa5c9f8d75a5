/*
 * Shows a short message in a dialog fragment with an animation, and dismisses the dialog when that
 * animation ends. createBinding inflates the layout and stores the binding, which
 * onActivityCreated then fills from the fragment arguments. onStart removes the background dimming
 * from the dialog window.
 */
package app.ui.toast

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.camera.databinding.AbstractToastBinding
import app.common.base.ui.dialog.AppRepository
import app.common.base.ui.widget.drawable.shape.ToastDialog
import app.codec.base64.Base64Decoder
import common.util.ui.display.DimensionUtils
import lib.codec.ByteDecoder

class ToastDialogFragment : AppRepository() {

    /**
     * Set only in createBinding, which must run before onActivityCreated reads it.
     */
    private lateinit var binding: AbstractToastBinding
    private var message = ""
    private var animated = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the defaults stay, an empty message and the animated variant, and
        // missing keys fall back to the same values.
        arguments?.let {
            message = it.getString(Base64Decoder.decodeWithKey(byteArrayOf(), 90), "")
            animated = it.getBoolean(Base64Decoder.decodeWithKey(byteArrayOf(), 32), true)
        }
        binding.toastTips.text = message
        // The flag only selects which of two animation assets is loaded.
        if (!animated) {
            binding.toastAnimation.setAnimation(Base64Decoder.decodeWithKey(byteArrayOf(), 74))
        } else {
            binding.toastAnimation.setAnimation(Base64Decoder.decodeWithKey(byteArrayOf(), 156))
        }
        binding.toastAnimation.playAnimation()
        binding.toastAnimation.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator) {
            }

            // Closes the dialog when the animation finishes; allowing state loss lets it dismiss
            // even after the host has saved its state.
            override fun onAnimationEnd(animation: Animator) {
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val layoutParams = it.attributes
            // Zero dim leaves the content behind the toast undimmed; if the dialog or its window
            // is null, nothing changes.
            layoutParams.dimAmount = 0f
            it.attributes = layoutParams
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        AbstractToastBinding.inflate(inflater, parent, false).also {
            binding = it
        }


    companion object {
        init {
            ByteDecoder.decode(byteArrayOf(), 30)
            ByteDecoder.decode(byteArrayOf(), 153)
        }
    }

    override fun getDialogBackground() = ToastDialog(context, 0xCC222222.toInt()).also {
        // Padding of 12 dp is applied only when a context is attached.
        context?.let { c ->
            it.setPadding(DimensionUtils.dp(c, 12))
        }
    }

    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
