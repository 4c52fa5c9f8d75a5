/*
 * No-argument callback that shows the fragment's recommend container and hides its junk container.
 */
package app.clean.tx.ui

import android.view.View
import com.vellafen.module.tx.TxCleanFragment

internal class CleanResultLambda(
    private val fragment: TxCleanFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mBinding.recommendContainer.visibility = View.VISIBLE
        fragment.mBinding.junkContainer.visibility = View.GONE
    }
}
