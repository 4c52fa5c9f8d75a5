/*
 * Queues one NetworkUpdate worker with WorkManager under a fixed unique name and a decoded tag,
 * with an optional delay in seconds. Both flags are volatile, so a write on one thread is seen by
 * reads on others.
 */
package app.worker

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import app.codec.base64.Base64Decoder
import app.di.providers.AppRegistry.AppComponentHolder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit
import swipeBackLayout.ByteDecoder

object UpdateScheduler {

    private fun getContext(): Context = AppComponentHolder.baseAppComponent.context()

    @Volatile
    var enabled: Boolean = true

    /** Whether the last check in NetworkUpdate reached the network. */
    @Volatile
    var networkAvailable: Boolean = true

    @JvmStatic
    fun schedule(delay: Long) {
        var b = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)

        // A zero or negative delay adds no initial delay.
        if (delay > 0) b = b.setInitialDelay(delay, TimeUnit.SECONDS)

        // 添加 tag
        b.addTag(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 86))

        val req = b.build()

        // REPLACE cancels any pending or running work under the same unique name, so repeated
        // calls keep only the latest request.
        WorkManagerImpl.getInstance(getContext())
            .enqueueUniqueWork(
                Base64Decoder.decodeWithKey(byteArrayOf(), 230),
                ExistingWorkPolicy.REPLACE,
                req
            )
    }


}
