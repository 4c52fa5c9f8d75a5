/*
 * Streams an HTTP response body into outputFile through a buffer supplied by the caller, and
 * reports integer percent progress plus a done flag to progressCallback. The caller can see the
 * most recent read count because readCount is a shared Ref.IntRef that the loop overwrites on
 * every read. Log entries go to DatabaseHolder's database when a call fails, when a response
 * arrives, when the stream ends and when the expected length has been reached.
 */
package app.camera.face.permission

import app.codec.base64.ByteStringDecoder
import codec.text.ByteDecoder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Writes the response body to [outputFile] and reports the progress in percent,
 * with `true` once the expected length has been written, or, where the length is unknown, once the body ends.
 */
internal class FileDownloadCallback(
    private val outputFile: File,
    private val buffer: ByteArray,
    private val readCount: Ref.IntRef,
    private val progressCallback: (Int, Boolean) -> Unit,
) : Callback {
    /**
     * A failed call writes only a log entry, so progressCallback is never called and the caller
     * gets no completion signal.
     */
    override fun onFailure(call: Call, e: IOException) {
        DatabaseHolder.getDatabase().log(ByteStringDecoder.decode(byteArrayOf(), 59))
    }

    override fun onResponse(call: Call, response: Response) {
        DatabaseHolder.getDatabase().log(ByteDecoder.decode(byteArrayOf(), 0))
        val inputStream: InputStream? = response.body?.byteStream()
        val totalBytes: Long? = response.body?.contentLength()
        // The file is opened and truncated before reading starts, and use closes it whether the
        // loop breaks normally or a read or write throws.
        val fileOutputStream = FileOutputStream(outputFile)
        var downloadedBytes = 0
        fileOutputStream.use { outputStream ->
            while (true) {
                // The read count is stored in the shared readCount, where -1 marks the end of the
                // stream.
                readCount.element = inputStream?.read(buffer) ?: 0
                if (readCount.element == -1) {
                    outputStream.flush()
                    DatabaseHolder.getDatabase().log(ByteStringDecoder.decode(byteArrayOf(), 94) + totalBytes + ByteStringDecoder.decode(byteArrayOf(), 7) + downloadedBytes)
                    // A contentLength of -1 means the length is unknown, so completion is reported
                    // only here, after the last byte has been read.
                    if (totalBytes == -1L) progressCallback(100, true)
                    break
                }
                outputStream.write(buffer, 0, readCount.element)
                downloadedBytes += readCount.element
                // Example: with totalBytes 4096 and a 1024-byte buffer, reads reaching 1024, 2048
                // and 3072 give 25, 50 and 75 with false, and the fourth read reaching 4096 gives
                // 100 with true.
                if (totalBytes != null && downloadedBytes == totalBytes.toInt()) {
                    DatabaseHolder.getDatabase().log(ByteStringDecoder.decode(byteArrayOf(), 221))
                    progressCallback(((downloadedBytes.toFloat() / totalBytes) * 100).toInt(), true)
                } else if (totalBytes!! > 0) {
                    progressCallback(
                        ((downloadedBytes.toFloat() / totalBytes!!) * 100).toInt(),
                        false
                    )
                }
            }
        }
    }
}
