package app.lockscreen.kl

import app.data.kvlite.RequestFactory
import kotlinx.coroutines.rx2.await

internal class DelayedRefreshJob(private val immediate: Boolean) {

    // Reads the stored counter (or starts from 0) and writes it back incremented by one.
    suspend fun step() {
        val current: Int = if (immediate) {
            0
        } else {
            RequestFactory.store().requestPrefsItem(LockScreenController.name, 0).await()
        }
        RequestFactory.store().updatePrefsItem(LockScreenController.name, current + 1).await()
    }

}
