package app.ad.banner

import ad.config.AdRequest
import android.util.Log
import app.ad.model.AdResult
import app.content.model.ResultCallback2

object AdListenerRegistry {

    /** The callback of ads shown with no caller waiting: their results are only logged. */
    @JvmField
    val defaultCallback = ResultCallback2<AdResult<AdRequest>> { result ->
        Log.i("ad-banner", "${result.value.adUnitId}: ${result.status}")
    }
}
