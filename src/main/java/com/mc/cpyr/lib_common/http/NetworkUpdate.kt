/*
 * Runs a one-time check of whether the network can be reached, as a WorkManager worker. startWork
 * passes the shared WorkStarter resolver to CallbackToFutureAdapter, which launches a coroutine on
 * the IO dispatcher that opens a TCP socket to a decoded host on port 80. The result goes into the
 * shared flag UpdateScheduler.networkAvailable, the future is completed with success, and then
 * UpdateScheduler.delay is called.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.app.base.common.util.log.core.Logger
import app.keepalive.work.AliveWorkScheduler
import app.worker.UpdateScheduler
import com.google.common.util.concurrent.ListenableFuture
import com.guard.strings.codec.core.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import security.strings.StringCipher
import java.net.InetSocketAddress
import java.net.Socket

class NetworkUpdate(context: Context, workerParams: WorkerParameters) :
    ListenableWorker(context, workerParams) {

    /**
     * The returned future resolves only when WorkStarter sets the completer; the socket work
     * happens off the calling thread.
     */
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(WorkStarter)
    }

    /**
     * A single object serves every worker run; it keeps no state between runs, since each call
     * gets its own completer.
     */
    object WorkStarter : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any? {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val socket = Socket()
                    // soTimeout limits reads only; the connect call below passes no timeout, so
                    // this value does not bound it.
                    socket.soTimeout = 5000
                    val address = InetSocketAddress(
                        StringDecoder.decode(
                            byteArrayOf(
                                103, 102, 97, 66, 114, 56, 50, 115, 120, 97, 72,
                                85, 43, 112, 110, 50, 109, 119, 61, 61, 10
                            ),
                            246
                        ),
                        80
                    )
                    socket.connect(address)
                    // A connect that returns without throwing leaves this true; any failure jumps
                    // to the catch instead.
                    val isConnected = socket.isConnected
                    socket.close()
                    logger.info("${StringDecoder.decode(byteArrayOf(), 50)}$isConnected")
                    UpdateScheduler.networkAvailable = isConnected
                } catch (e: Exception) {
                    // Any exception, such as an unresolved host, a refused connection or a
                    // timeout, marks the network unavailable, waits 1500 ms, then continues into
                    // the steps after the try.
                    logger.error(StringCipher.decode(byteArrayOf(), 147))
                    UpdateScheduler.networkAvailable = false
                    completer.set(Result.Success())
                    UpdateScheduler.delay(1500L)
                }
                // Success is reported in both paths, so WorkManager does not schedule a retry for
                // this worker.
                completer.set(Result.Success())
                UpdateScheduler.delay(AliveWorkScheduler.secondsUntil(60))
            }
            // CallbackToFutureAdapter uses this return value only as a label in the future's
            // toString.
            return StringDecoder.decode(byteArrayOf(), 2)
        }
    }

    companion object {
        /**
         * A getter with no backing field, so a new Logger is created on every access.
         */
        private val logger
            get() = Logger.create(StringCipher.decode(byteArrayOf(), 120))
    }
}
