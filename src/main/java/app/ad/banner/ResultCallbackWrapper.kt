package app.ad.banner

import ad.config.AdRequest
import android.os.Handler
import android.os.Looper
import app.ad.model.AdResult
import app.content.model.ResultCallback2

/**
 * Hands an ad's results to the caller's callback on the main thread.
 */
class ResultCallbackWrapper(
    private val delegate: ResultCallback2<AdResult<AdRequest>>,
) : ResultCallback2<AdResult<AdRequest>> {

    override fun accept(t: AdResult<AdRequest>) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.accept(t)
        } else {
            Handler(Looper.getMainLooper()).post { delegate.accept(t) }
        }
    }
}
