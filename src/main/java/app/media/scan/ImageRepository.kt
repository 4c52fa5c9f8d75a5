/*
 * Reads image rows from the platform media store into MediaItem2 objects, and registers copied
 * images with that store. queryImages builds a query from getImageContentUri, getProjection and a
 * decoded selection bound to the bucket argument. It hands each cursor row to cursorToImage, which
 * drops rows that lack a usable path, size or dimensions. saveImage copies a file under the DCIM
 * path from FileUtils, inserts a row for it at the same content URI, and asks
 * MediaScannerConnection to scan it. Column names, selection and sort order are decoded by
 * StringDecoder or Base64Decoder on every call.
 */
package app.media.scan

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
import app.util.text.TextHelpers
import java.io.File
import textcodec.keyed.StringDecoder

class ImageRepository {
    companion object {
        init {
            Base64Decoder.decodeWithKey(byteArrayOf(), 32)
        }
    }

    /**
     * Results come back in cursor order. If anything throws while rows are being read, the items
     * gathered so far are returned.
     */
    fun queryImages(context: Context, bucket: String, start: Int, count: Int): List<MediaItem2> {
        val list = mutableListOf<MediaItem2>()

        val contentResolver = context.contentResolver

        val selection = Base64Decoder.decodeWithKey(byteArrayOf(), 244)
        val selectionArgs = arrayOf(bucket)
        val sortOrder = StringDecoder.decode(byteArrayOf(), 27)

        val projection = getProjection()
        val contentUri = getImageContentUri()

        try {
            var cursor = contentResolver.query(contentUri,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder)

            // A null cursor yields an empty list.
            if (cursor == null) {
                return list
            }

            // use closes the cursor when the block exits, including when an exception is thrown.
            cursor.use { cursor ->
                cursor.moveToFirst()
                // The do-while handles the current row before advancing, so the row reached by
                // moveToFirst is read, and the loop ends when moveToNext returns false.
                do {
                    val image = cursorToImage(context, cursor)
                    // A row is kept only if it converted, has a positive length, and lacks either
                    // a path or a media extension. For example, an item with both a path and a
                    // media extension is left out.
                    if (image != null && (!image.hasPath() || !image.hasMediaExtension()) && image.length > 0) {
                        list.add(image)
                    }
                } while (cursor.moveToNext())
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }

        } catch (e: Exception) {
            // Exceptions are logged at debug level and swallowed, so callers cannot tell a failure
            // from a short result.
            Log.d(Base64Decoder.decodeWithKey(byteArrayOf(), 122), Base64Decoder.decodeWithKey(byteArrayOf(), 137) + e.message)
        }
        return list
    }

    fun getImageContentUri(): Uri {
        // From API 29 the URI comes from getContentUri with a decoded volume name, and older
        // releases use EXTERNAL_CONTENT_URI.
        val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(Base64Decoder.decodeWithKey(byteArrayOf(), 55))
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        return contentUri
    }

    /**
     * Returns true whenever it finishes without throwing, whatever insert returns.
     */
    fun saveImage(context: Context, sourcePath: String): Boolean {
        val contentResolver = context.contentResolver

        val imgName = FileUtils.getFileName(sourcePath)
        // The destination is the DCIM path, then a decoded segment, then the source file's name.
        val imagePath = FileUtils.getDcimPath() + Base64Decoder.decodeWithKey(byteArrayOf(), 208) + imgName
        val imageFile = File(imagePath)
        val destPath = imageFile.absolutePath

        // The copy runs before the row is built, so that imageFile.length() at the end of the
        // values reads the copied file.
        FileUtils.copyFile(sourcePath, destPath)

        // One timestamp is shared by three columns, so they hold identical values.
        val timestamp = System.currentTimeMillis()
        val values = ContentValues()
        values.put(StringDecoder.decode(byteArrayOf(), 153), imageFile.name)
        values.put(Base64Decoder.decodeWithKey(byteArrayOf(), 131), imageFile.name)
        values.put(StringDecoder.decode(byteArrayOf(), 189), StringDecoder.decode(byteArrayOf(), 239))
        values.put(StringDecoder.decode(byteArrayOf(), 176), timestamp)
        values.put(StringDecoder.decode(byteArrayOf(), 107), timestamp)
        values.put(StringDecoder.decode(byteArrayOf(), 141), timestamp)
        values.put(StringDecoder.decode(byteArrayOf(), 220), 0)
        // The absolute path goes under the same decoded key that cursorToImage reads back as the
        // path.
        values.put(StringDecoder.decode(byteArrayOf(), 219), imageFile.absolutePath)
        values.put(Base64Decoder.decodeWithKey(byteArrayOf(), 144), imageFile.length())

        contentResolver.insert(getImageContentUri(), values)
        // The scan passes an empty MIME array, and ScanCompletionListener receives the completion
        // callback.
        MediaScannerConnection.scanFile(context, arrayOf(imageFile.path), arrayOf(), ScanCompletionListener)
        return true
    }

    /**
     * The path, length and file existence are checked before the other columns are read. Null is
     * returned for a null or empty path, a negative length, a file that TextHelpers.fileExists
     * rejects, or a zero width or height.
     */
    fun cursorToImage(context: Context, cursor: Cursor): MediaItem2? {
        val length = cursor.getLong(cursor.getColumnIndex(Base64Decoder.decodeWithKey(byteArrayOf(), 253)))
        val path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 219)))
        if (path == null || path.length == 0 || length < 0 || !TextHelpers.fileExists(path)) {
            return null
        }

        val id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 187)))
        val name = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeWithKey(byteArrayOf(), 144)))
        val title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 72)))
        val album = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeWithKey(byteArrayOf(), 235)))
        val mime = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeWithKey(byteArrayOf(), 78)))
        val duration = cursor.getLong(cursor.getColumnIndex(Base64Decoder.decodeWithKey(byteArrayOf(), 20)))
        val width = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 115)))
        val height = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 154)))

        // For example, width 1080 with height 0 returns null.
        if (width == 0L || height == 0L) {
            return null
        }

        // The duration is multiplied by 1000 before it is stored, so 5 becomes 5000.
        val video = MediaItem2(id, name, path, duration*1000, mime, length, title, album)
        return video
    }

    /**
     * Builds a fresh array of twelve decoded column names on each call; queryImages passes it as
     * the query projection.
     */
    fun getProjection() = arrayOf(
        Base64Decoder.decodeWithKey(byteArrayOf(), 230),
        StringDecoder.decode(byteArrayOf(), 47),
        StringDecoder.decode(byteArrayOf(), 161),
        Base64Decoder.decodeWithKey(byteArrayOf(), 67),
        StringDecoder.decode(byteArrayOf(), 68),
        StringDecoder.decode(byteArrayOf(), 10),
        StringDecoder.decode(byteArrayOf(), 54),
        StringDecoder.decode(byteArrayOf(), 55),
        StringDecoder.decode(byteArrayOf(), 89),
        Base64Decoder.decodeWithKey(byteArrayOf(), 185),
        Base64Decoder.decodeWithKey(byteArrayOf(), 99),
        StringDecoder.decode(byteArrayOf(), 228)
    )


}
