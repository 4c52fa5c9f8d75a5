package app.ads.present.config.time

import android.os.Process
import android.os.SystemClock
import io.reactivex.rxjava3.core.Single

object SessionClock {

    /** When this run of the app started, in wall-clock milliseconds. */
    @JvmStatic
    fun observeSessionTime(): Single<Long> = Single.fromCallable {
        System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime())
    }
}
