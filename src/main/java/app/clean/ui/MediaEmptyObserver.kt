/*
 * Enables or disables the clean button and the dismiss control according to whether the observed
 * list is empty. An empty list makes both unclickable at half alpha, and any other list restores
 * them to clickable at full alpha.
 */
package app.clean.ui

import androidx.lifecycle.Observer
import app.util.text.TextHelpers
import com.vellafen.module.cyleLor.VideoCleanFragment

class MediaEmptyObserver<T>(private val fragment: VideoCleanFragment) : Observer<T> {
    @Override
    override fun onChanged(t: T) {
        // A value that is not a List, or is null, makes this cast throw before any view changes.
        if ((t as List<*>).isEmpty()) {
            TextHelpers.setTextClickable(
                byteArrayOf(),
                76,
                fragment.cleanBinding.cleanButton,
                false
            )
            fragment.cleanBinding.cleanButton.setAlpha(0.5f)
            TextHelpers.setTextClickable(
                byteArrayOf(),
                137,
                fragment.cleanBinding.dismissing,
                false
            )
            fragment.cleanBinding.dismissing.setAlpha(0.5f)
        } else {
            // The clean button is re-enabled with a direct setClickable call, while the dismiss
            // control goes through TextHelpers as in the empty branch.
            fragment.cleanBinding.cleanButton.setClickable(true)
            fragment.cleanBinding.cleanButton.setAlpha(1f)
            TextHelpers.setTextClickable(
                byteArrayOf(),
                229,
                fragment.cleanBinding.dismissing,
                true
            )
            fragment.cleanBinding.dismissing.setAlpha(1f)
        }
    }
}
