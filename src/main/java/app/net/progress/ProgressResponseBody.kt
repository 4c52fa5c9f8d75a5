/*
 * Wraps a ResponseBody, passing its length and type straight through, and builds a single buffered
 * source over a ProgressSource, so reads report progress to the listener.
 */
package app.net.progress

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

/**
 * 带读取进度回调的ResponseBody
 */
class ProgressResponseBody(val responseBody: ResponseBody, val listener: ProgressListener) : ResponseBody() {


    var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType();
    }

    override fun source(): BufferedSource {

        return bufferedSource ?: run {
            val source = responseBody.source()
            val progressSource = ProgressSource(this, source, source)
            progressSource.buffer().apply {
                // Pulls the whole body into the buffer at once, so all progress callbacks fire
                // during this first source() call.
                request(Long.MAX_VALUE)
                bufferedSource = this
            }
        }
    }
}
