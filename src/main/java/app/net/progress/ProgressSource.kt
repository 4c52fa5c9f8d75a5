/*
 * Forwarding Source that counts bytes as they pass and reports each read's size, the running total
 * and the body's content length to the body's listener.
 */
package app.net.progress

import java.io.IOException
import okio.Buffer
import okio.ForwardingSource
import okio.Source

/**
 * 进度Source，读取时回调进度
 */

class ProgressSource(val progressBody: ProgressResponseBody, val source: Source,
                     delegate: Source) : ForwardingSource(delegate) {


    var totalRead: Long = 0 //当前读取字节数
    var totalBytes: Long = 0 //总数


    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesRead = super.read(sink, byteCount)
        totalBytes = progressBody.responseBody.contentLength()

        // End of stream (-1) counts as 0, yet update still fires.
        val read = if (bytesRead == -1L) 0L else bytesRead
        totalRead += read
        progressBody.listener.update(read, totalRead, totalBytes)
        return bytesRead
    }

}
