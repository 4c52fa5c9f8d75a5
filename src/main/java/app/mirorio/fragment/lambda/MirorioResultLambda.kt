/*
 * Passes itself, wrapped in a CloseDialogCallback, along with the award dialog; the fragment
 * supplies the dialog manager, binding and refresh.
 */
package app.mirorio.fragment.lambda

import android.app.Activity
import app.award.success.dialog.AwardSuccessDialog
import com.game.modules.scratchers.databinding.CountdownDialogBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.util.text.codec.internal.ByteDecoder

/**
 * On RESULT_OK shows the close dialog; otherwise optionally clicks the scratch button and refreshes.
 */
class MirorioResultLambda(
    val fragment: MirorioFragment,
    val scale: Float
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // RESULT_OK is -1; RESULT_CANCELED (0) and any custom code take the else branch.
        if (p1 == Activity.RESULT_OK) {
            fragment.getDialogManager().show(
                AwardSuccessDialog.newInstance(scale),
                this.fragment.getParentFragmentManager(),
                ByteDecoder.decode(byteArrayOf(), 127),
                CloseDialogCallback(this)
            )
        } else {
            if (fragment.autoClick) {
                (fragment.getBinding() as CountdownDialogBinding).scratchLayout.scratchButton.performClick()
            }
            // The refresh runs whether or not the button was auto-clicked, after any click handler
            // has run synchronously.
            fragment.refresh()
        }

    }
}
