/*
 * Waits for the first layout of the dismissing view, then unregisters itself and adds a Lottie
 * overlay from loadStartTime onto that view, placed 40 dp left of its horizontal centre and 10 dp
 * down.
 */
package app.award.success.dialog

import android.view.View
import app.ui.binding5.GiftBigDialogBinding
import app.common.ext.dp

/**
 * 按钮 layout 监听
 */
class ButtonLayoutListener(private val dialog: GiftBigDialog) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removed before anything else so that later layout passes do not add the overlay again.
        v.removeOnLayoutChangeListener(this)
        dialog.errorView.value.addLottieOverlay(
            (dialog.binding as GiftBigDialogBinding).loadStartTime,
            (dialog.binding as GiftBigDialogBinding).dismissing,
            (dialog.binding as GiftBigDialogBinding).dismissing.width / 2 - dp(
                dialog.requireActivity(), 40
            ),
            dp(dialog.requireActivity(), 10)
        )
    }

}
