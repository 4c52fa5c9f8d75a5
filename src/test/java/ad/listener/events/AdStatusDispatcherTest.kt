/*
 * A test of `AdStatusDispatcher2`'s reporting. A subclass records every status passed to
 * `checkStatus`. The test then dispatches a sequence with repeats and checks which statuses came
 * through, and in what order.
 */
package ad.listener.events

import com.vellafen.apiimpl.ad.entity.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdStatusDispatcherTest {

    /**
     * `checkStatus` records each status that is reported, and `onTimeout` is emptied so that only
     * dispatches produce reports.
     */
    private class Recorder : AdStatusDispatcher2() {
        val seen = mutableListOf<AdStatus>()

        override fun checkStatus(status: AdStatus, message: String) {
            seen += status
        }

        override fun onTimeout() {
        }
    }

    @Test
    fun reportsEachStatusOnceButEveryClick() {
        val ad = Recorder()
        ad.dispatchStatus(AdStatus.LOAD_SUCCESS)
        // A repeat load success is expected to be dropped, while a repeat click is expected to
        // come through.
        ad.dispatchStatus(AdStatus.LOAD_SUCCESS)
        ad.dispatchStatus(AdStatus.CLICK)
        ad.dispatchStatus(AdStatus.CLICK)
        // A failed load and an error share one report.
        ad.dispatchStatus(AdStatus.LOAD_FAILED)
        ad.dispatchStatus(AdStatus.ERROR)
        // The plain status is never reported.
        ad.dispatchStatus(AdStatus.NORMAL)

        // The seven dispatches yield four reports: one load success, two clicks and one load
        // failure. The repeated success, the error and the plain status add nothing.
        assertEquals(
            listOf(AdStatus.LOAD_SUCCESS, AdStatus.CLICK, AdStatus.CLICK, AdStatus.LOAD_FAILED),
            ad.seen,
        )
    }
}
