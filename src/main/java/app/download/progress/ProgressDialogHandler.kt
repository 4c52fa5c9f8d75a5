/*
 * Handles a download result level by either keeping the progress dialog open in a failed state or
 * closing it along with its activity.
 */
package app.download.progress

import app.codec.strings.core.impl.StringDecoder
import app.debug.EventDispatcher
import lib.codec.TextDecoder

class ProgressDialogHandler(val dialog: PresenterView) : (Int) -> Unit {
    // -1 marks a failed result; any other value closes the dialog and its activity.
    override fun invoke(level: Int) {
        when (level) {
            -1 -> dialog.apply {
                // On failure it reports an error and clears the loading flag. Loading completes
                // only if the bar already reached 99; otherwise the dialog stays open.
                EventDispatcher.onError(TextDecoder.decode(byteArrayOf(), 54))
                isLoading = false
                binding.commentListener.also {
                    if (it.progress == 99) {
                        completeLoading()
                    }
                }
            }
            else -> dialog.apply {
                EventDispatcher.onError(StringDecoder.decode(byteArrayOf(), 32))
                // Dismissing with state loss allowed avoids an exception if the host has already
                // saved its state. The host activity is then finished too.
                dismissAllowingStateLoss()
                requireActivity().finish()
            }
        }
    }
}
