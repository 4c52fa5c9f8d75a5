/*
 * Click handler that reports CLOSE through the fragment's top-ad callback, then finishes the host.
 */
package app.fragment.detail

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickListener(@JvmField val fragment: UnlockRedPackFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        fragment.topAdCallback.accept(AdStatus.CLOSE)
        fragment.finishHost()
    }
}
