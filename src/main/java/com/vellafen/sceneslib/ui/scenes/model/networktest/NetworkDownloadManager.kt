/*
 * Runs one download on OkHttp's dispatcher thread. start queues the request and copies the body
 * into memory in reads of up to 8192 bytes while isRunning holds, reporting the byte total after
 * each read. stop clears the flag and cancels the call. The download's callbacks therefore run on
 * OkHttp's thread, not the caller's.
 */
package com.vellafen.sceneslib.ui.scenes.model.networktest

import app.lifecycle.LifecycleOwner
import app.net.progress.ProgressInterceptor
import app.net.progress.ProgressListener
import app.networktest.DownloadProgressListener
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The network test's download: fetches the test address while [isRunning]; the client's ProgressInterceptor
 * hands each chunk read on to a DownloadProgressListener (which adds them up for [progressListener]); the running
 * total goes to the speed callback, then the whole body to [callback]; [stop] cancels it.
 */
class NetworkDownloadManager(val owner: LifecycleOwner) {

    interface Callback {
        fun onFinish()
        fun onError()
        fun onDownloaded(bytes: ByteArray)
    }

    var callback: Callback? = null
    var progressListener: ProgressListener? = null
    /**
     * start never sets this flag. It must already be true when the body arrives, or the loop reads
     * nothing and an empty array is delivered.
     */
    val isRunning = AtomicBoolean(false)
    /**
     * Only the latest start's call is kept, so stop cancels that one alone.
     */
    private var call: Call? = null

    fun start(url: String, speedCallback: (Long) -> Unit) {
        val chunks = DownloadProgressListener(this, Ref.LongRef(), Ref.LongRef())
        val client = OkHttpClient.Builder().addInterceptor(ProgressInterceptor(chunks)).build()
        call = client.newCall(Request.Builder().url(url).build()).also {
            it.enqueue(object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // The flag is cleared before the listeners hear of the failure, so they read
                    // isRunning as false.
                    isRunning.set(false)
                    chunks.onFailed(e)
                    callback?.onError()
                }

                override fun onResponse(call: Call, response: Response) {
                    response.use {
                        val body = response.body
                        val input = body?.byteStream()
                        val content = ByteArrayOutputStream()
                        val buffer = ByteArray(8192)
                        var total = 0L
                        // A missing body skips the loop, and a cleared flag ends it; what was read
                        // so far still goes to onDownloaded, so a missing body gives an empty
                        // array.
                        while (input != null && isRunning.get()) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            content.write(buffer, 0, read)
                            // total counts every byte so far: reads of 8192 then 3000 report 8192
                            // then 11192.
                            total += read
                            speedCallback(total)
                        }
                        isRunning.set(false)
                        callback?.onDownloaded(content.toByteArray())
                        chunks.onFinished(true)
                        callback?.onFinish()
                    }
                }
            })
        }
    }

    fun stop() {
        isRunning.set(false)
        call?.cancel()
        progressListener?.onClose()
    }
}
