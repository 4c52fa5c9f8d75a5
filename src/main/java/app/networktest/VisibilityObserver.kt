/*
 * Observes a Boolean and toggles the dismissing overlay in a NetworkActivity's binding. When
 * check_decoded_boolean yields true, both the overlay root and its inner dismissing view are made
 * visible. Otherwise the root is hidden only if the inner view is currently visible.
 */
package app.networktest

import android.view.View
import app.lifecycle.Observer
import app.support.view.check_decoded_boolean
import app.support.view.setTextViewVisibility

class VisibilityObserver<T>(val obj: NetworkActivity) :
    Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        val currentVisibility = check_decoded_boolean(
            byteArrayOf(),
            167,
            t
        )
        if (currentVisibility) {
            NetworkActivity.getBinding(obj).dismissing.root.visibility = View.VISIBLE
            setTextViewVisibility(
                byteArrayOf(),
                148,
                NetworkActivity.getBinding(obj).dismissing.dismissing,
                View.VISIBLE
            )
        } else {
            val dismissing = NetworkActivity.getBinding(obj).dismissing.dismissing
            // Hiding uses INVISIBLE, so the overlay keeps its layout space. The inner view's own
            // visibility is left unchanged, which lets the next false value pass this check again.
            if (dismissing.visibility == View.VISIBLE) {
                NetworkActivity.getBinding(obj).dismissing.root.apply {
                    visibility = View.INVISIBLE
                }
            }
        }
    }
}
