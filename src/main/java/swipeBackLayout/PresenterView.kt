package swipeBackLayout

import androidx.activity.OnBackPressedCallback

object PresenterView {
    /** Takes the back press while enabled and hands it to [onCancel]. */
    abstract class CancelCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
        abstract fun onCancel()

        override fun handleOnBackPressed() = onCancel()
    }
}
