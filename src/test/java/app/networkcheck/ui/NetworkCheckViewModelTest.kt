/*
 * Checks two NetworkCheckViewModel paths under runBlocking. With no Wi-Fi name, scanWifiDevice
 * reports false to its callback and leaves networkItems null. waitAdLoadEnd(300) returns false
 * while adLoadEnded is unset and true once it is set.
 */
package app.networkcheck.ui

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scenes.data.SecurityRepositoryHolder

@RunWith(RobolectricTestRunner::class)
class NetworkCheckViewModelTest {

    @Test
    fun withoutAWifiNameTheDeviceScanEndsAtOnceWithNothingFound() {
        // Robolectric's phone is on no named Wi-Fi, so the model has no network to scan.
        val model = NetworkCheckViewModel(SecurityRepositoryHolder())
        assertTrue(model.connectInfoState.value?.value?.ssid.isNullOrEmpty())

        var result: Boolean? = null
        // runBlocking returns only when the suspending scan has returned, and the callback must
        // have delivered its answer by then for the assertion to hold.
        runBlocking { model.scanWifiDevice { result = it } }

        assertEquals(false, result)
        assertNull(model.networkItems.value)
    }

    @Test
    fun waitingForTheAdEndsWhenItHasLoadedOrTheTimeRunsOut() {
        val model = NetworkCheckViewModel(SecurityRepositoryHolder())
        assertFalse(runBlocking { model.waitAdLoadEnd(300) })

        model.adLoadEnded = true
        assertTrue(runBlocking { model.waitAdLoadEnd(300) })
    }
}
