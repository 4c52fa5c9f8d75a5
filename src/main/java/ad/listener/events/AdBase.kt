package ad.listener.events

import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

/**
 * What an ad's status reports rest on: the load timeout, and which statuses were already
 * reported, so that AdStatusDispatcher reports each of them once (all but the click).
 */
abstract class AdBase : TimeoutCallback() {
    @JvmField val ordinalOneReported = AtomicBoolean(false)
    @JvmField val ordinalThreeOrNineReported = AtomicBoolean(false)
    @JvmField val ordinalFourReported = AtomicBoolean(false)
    @JvmField val ordinalFiveOrTenReported = AtomicBoolean(false)
    @JvmField val ordinalSixReported = AtomicBoolean(false)
    @JvmField val ordinalSevenReported = AtomicBoolean(false)
    @JvmField val ordinalEightReported = AtomicBoolean(false)
    @JvmField val ordinalElevenReported = AtomicBoolean(false)

    /** Hands a status that passed the once-only filter to the dispatcher's status check. */
    fun reportStatus(status: AdStatus, message: String) {
        if (this is AdStatusDispatcher2) {
            checkStatus(status, message)
        }
    }
}
