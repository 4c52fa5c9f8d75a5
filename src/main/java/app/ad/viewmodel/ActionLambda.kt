/*
 * Wraps one action as a no-argument function: invoking it forwards the stored activity, type and
 * item to AdViewModel.handleAction, which does the work.
 */
package app.ad.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.media.model.MediaItem2

class ActionLambda(
    private val viewModel: AdViewModel,
    private val activity: FragmentActivity,
    private val view: View,
    private val type: Int,
    private val item: MediaItem2
) : () -> Unit {

    override fun invoke() {
        val noType = AdViewModel.NO_TYPE
        // 处理动作
        viewModel.handleAction(activity, type, item)
    }

}
