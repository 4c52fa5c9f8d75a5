/*
 * Reacts to ad status updates for an ad-showing task: one status hides the presenter's ad view,
 * and two others resume the waiting coroutine with true.
 */
package app.ad.flow

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.content.model.ResultCallback2

class AdStatusHandler(
    val owner: AdShowTask,
    val continuation:
    Continuation<Boolean>
) :
    ResultCallback2<AdStatus?> {
    /**
     * A null status matches no branch and is ignored.
     */
    override fun accept(input: AdStatus?) {
        // branches on the ordinal of the ad status
        when (input?.ordinal) {
            3 -> owner.outer.presenter().adView.visibility = View.GONE
            6, 7 -> continuation.resume(true)
            else ->{

            }
        }
    }

}
