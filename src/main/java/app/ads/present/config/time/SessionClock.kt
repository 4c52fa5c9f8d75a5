package app.ads.present.config.time

import android.os.Build
import android.os.Process
import android.os.SystemClock
import io.reactivex.rxjava3.core.Single

object SessionClock {

    /** When this run of the app started, in wall-clock milliseconds. */
    @JvmStatic
    fun observeSessionTime(): Single<Long> = Single.fromCallable {
        // The process start time is there from API 24; before it the caller takes the error as time passed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) throw UnsupportedOperationException()
        System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime())
    }
}
