/*
 * Close-view click handler: reports AdStatus.CLOSE to the fragment's listener first, then closes
 * its host page.
 */
package ad.unlock.fragment

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickListener(private val fragment: UnlockFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.onClose.accept(AdStatus.CLOSE)
        UnlockFragment.finishHost(fragment)
    }
}
