/*
 * Copies a video into a folder under the DCIM path, registers it with MediaStore, and turns
 * MediaStore cursor rows back into MediaItem2 values. getVideoUri picks the video collection by
 * SDK level, and insertVideoFile inserts into that collection. It then asks the media scanner to
 * scan the copied file. readVideo maps one cursor row to a MediaItem2.
 */
package app.media.scan

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.codec.base64.Base64Decoder
import app.gallery.model.MediaItem2
import app.storage3.FileUtils
import java.io.File

open class VideoStore {

    companion object {
        init {
            Base64Decoder.decodeWithKey(byteArrayOf(), 91)
        }
    }

    fun getVideoUri(): Uri {
        // On Android 10 (Q) and later, the collection is built from a volume name that the decoder
        // returns; older versions use the fixed external content URI.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(Base64Decoder.decodeWithKey(byteArrayOf(), 190))
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
    }

    /**
     * Reads only the row the cursor points at, so the caller must move it there first.
     * getColumnIndex gives -1 for a missing column, so every column read here must be in the
     * query's projection.
     */
    open fun readVideo(ctx: Context, cursor: Cursor): MediaItem2 {
        val id = cursor.getLong(cursor.getColumnIndex(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 222)))
        val path = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeWithKey(byteArrayOf(), 120)))
        val name = cursor.getString(cursor.getColumnIndex(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 192)))
        val type = cursor.getString(cursor.getColumnIndex(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 91)))
        val appName = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeWithKey(byteArrayOf(), 85)))
        val albumName = cursor.getString(cursor.getColumnIndex(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 124)))
        val addTime = cursor.getLong(cursor.getColumnIndex(Base64Decoder.decodeWithKey(byteArrayOf(), 65)))
        val size = cursor.getLong(cursor.getColumnIndex(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 11)))

        // The argument order differs from the read order (addTime before albumName, type after
        // size) and must follow the MediaItem2 constructor.
        return MediaItem2(id, path, name, addTime, albumName, size, type, appName)
    }

    open fun insertVideoFile(context: Context, uri: String): Boolean {

        val contentResolver: ContentResolver = context.getContentResolver()
        val filePath = FileUtils.getDcimPath() + swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 103) + FileUtils.getFileName(uri)
        val videoFile = File(filePath)
        // The copy must finish before length() is read below, because File.length() gives 0 for a
        // file that does not exist.
        FileUtils.copyFile(uri, videoFile.absolutePath)
        // One timestamp is shared by the three time keys so they hold the same value.
        val now = System.currentTimeMillis()
        val videoMetaValues = ContentValues()
        videoMetaValues.put(Base64Decoder.decodeWithKey(byteArrayOf(), 124), videoFile.name)
        videoMetaValues.put(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 89), videoFile.name)
        videoMetaValues.put(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 215), Base64Decoder.decodeWithKey(byteArrayOf(), 140))
        videoMetaValues.put(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 116), now)
        videoMetaValues.put(Base64Decoder.decodeWithKey(byteArrayOf(), 95), now)
        videoMetaValues.put(Base64Decoder.decodeWithKey(byteArrayOf(), 21), now)
        videoMetaValues.put(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 49), videoFile.absolutePath)
        videoMetaValues.put(Base64Decoder.decodeWithKey(byteArrayOf(), 119), videoFile.length())

        // insert returns null when it fails; retVal is only logged, and the method still returns
        // true.
        val retVal = contentResolver.insert(getVideoUri(), videoMetaValues)

        Log.d(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 147), Base64Decoder.decodeWithKey(byteArrayOf(), 206) + retVal)
        // The empty MIME type array passes no types to the scanner.
        MediaScannerConnection.scanFile(context, arrayOf(videoFile.path), arrayOf(), ScanCompleteListener)

        return true
    }

    /**
     * A single stateless listener object is shared by every scan request.
     */
    private object ScanCompleteListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {
            // Nothing to do once the scan has finished.
        }
    }
}
