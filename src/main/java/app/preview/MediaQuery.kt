/*
 * Loads image and video rows from the device's media content provider into lists of MediaItem2,
 * optionally limited to one album. queryItems uses ImageRepository for the content URI, the
 * projection and the row-to-item mapping. queryItemsWithResolver uses VideoStore for the URI and
 * row reading, with its own nine-column projection. Both keep only items that have a path or media
 * extension and a positive length. On any exception they log the message and return what was
 * collected so far.
 */
package app.preview

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Log
import app.gallery.model.MediaItem2
import app.media.scan.ImageQuery
import app.media.scan.ImageRepository
import app.media.scan.VideoQuery
import app.media.scan.VideoStore
import kotlin.LazyThreadSafetyMode

class MediaQuery {
    var cursorHelper: ImageQuery = ImageQuery()
    var dataHelper: VideoQuery = VideoQuery()
    /**
     * Gives queryItems its image content URI, its column projection and its cursor-to-item
     * mapping.
     */
    private var mediaHelper: ImageRepository = ImageRepository()
    /**
     * Gives queryItemsWithResolver its video URI and its per-row reader.
     */
    private var storeHelper: VideoStore = VideoStore()

    /**
     * Returns matching images in the order set by orderBy. The list is empty when the provider
     * gives no cursor or fails before the first accepted row.
     */
    fun queryItems(context: Context, album: String, count: Int, page: Int): MutableList<MediaItem2> {
        val items: MutableList<MediaItem2> = mutableListOf()
        val url: Uri = this.mediaHelper.getImageContentUri()
        val columns: Array<String> = this.mediaHelper.getProjection()

        var selection: String? = null
        var args: Array<String>? = null

        // If an album is provided, then add appropriate args
        if (album != Int.MIN_VALUE.toString()) {
            // The value Int.MIN_VALUE.toString(), "-2147483648", means no album filter. Any other
            // value becomes the single selection argument for this selection string.
            selection = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(bytes = byteArrayOf(), i = 213)
            args = arrayOf(album)
        }

        val orderBy: String? = ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 29)

        // Build the cursor
        try {
            val query: Cursor? = context.applicationContext.contentResolver.query(url, columns, selection, args, orderBy)
            if (query != null) {
                // Loop through all of the rows and observe the results.
                while (query.moveToNext()) {
                    // cursorToImage can return null for a row, and such rows are skipped.
                    val item: MediaItem2? = this.mediaHelper.cursorToImage(context, query)

                    // Add items that have a path or an extension, if they are not empty
                    if (item != null && (item.hasPath() || item.hasMediaExtension())) {
                        // An item of length 0 or less is dropped even when it has a path or
                        // extension.
                        if (item.length > 0) {
                            items.add(item)
                        }
                    }
                }
                query.close()
            }
        } catch (ex: Exception) {
            // The exception is logged at debug level and not rethrown, so callers get a partial or
            // empty list rather than an error.
            Log.d(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(bytes = byteArrayOf(), i = 223), ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 140) + ex.message)
        }

        return items
    }

    /**
     * The video counterpart of queryItems, reading through VideoStore with an explicit projection
     * and returning items in the order set by the sort string.
     */
    fun queryItemsWithResolver(context: Context, album: String, count: Int, page: Int): MutableList<MediaItem2> {

        val uri: Uri = this.storeHelper.getVideoUri()
        val resolver: ContentResolver = context.applicationContext.contentResolver

        val items: MutableList<MediaItem2> = mutableListOf()

        var selection: String? = null
        var selectionArgs: Array<String>? = null

        // If an album is provided, then add appropriate args
        if (album != Int.MIN_VALUE.toString()) {
            selection = ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 126)
            selectionArgs = arrayOf(album)
        }

        // Specify columns to return
        val columns: MutableList<String> = mutableListOf()
        // The projection is built from these nine strings, in this order.
        columns.add(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(bytes = byteArrayOf(), i = 162))
        columns.add(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(bytes = byteArrayOf(), i = 213))
        columns.add(ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 133))
        columns.add(ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 162))
        columns.add(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(bytes = byteArrayOf(), i = 198))
        columns.add(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(bytes = byteArrayOf(), i = 188))
        columns.add(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(bytes = byteArrayOf(), i = 181))
        columns.add(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(bytes = byteArrayOf(), i = 55))
        columns.add(ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 84))

        // Build the cursor
        try {
            // Converts the projection to Array<String?> for ContentResolver.query.
            val query: Cursor? = resolver.query(uri, columns.toTypedArray<String?>(), selection, selectionArgs, ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 150))

            // A null cursor returns an empty list without logging anything.
            if (query == null) {
                return items
            }

            // Loop through all of the rows and observe the results.
            query.use { rs ->
                // Move to first record
                rs.moveToFirst()

                do {
                    // readVideo returns a non-null item, so each row is filtered only by the
                    // path/extension and length checks below.
                    val item: MediaItem2 = this.storeHelper.readVideo(context, rs)

                    // Add items that have a path or an extension, if they are not empty
                    if (item.hasPath() || item.hasMediaExtension()) {
                        if (item.length > 0) {
                            items.add(item)
                        }
                    }
                } while (rs.moveToNext())

                // use{} closes the cursor again when the block exits, whether it ends normally or
                // by an exception.
                if (!rs.isClosed) {
                    rs.close()
                }
            }

            return items
        } catch (ex: Exception) {
            // Same handling as in queryItems: log the message and return the items gathered before
            // the failure.
            Log.d(ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 71), ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 217) + ex.message)
            return items
        }
    }

    companion object {
        /**
         * LazyThreadSafetyMode.NONE builds the shared MediaQuery on the first read of instance,
         * with no locking.
         */
        private val lazyInstance: Lazy<MediaQuery> = lazy(LazyThreadSafetyMode.NONE) {
            MediaQuery()
        }
        val instance: MediaQuery by lazyInstance

        init {
            // Decoded once at class load; the value is not used
            swipeBackLayout.ByteDecoder.StringDecoder.decodeString(bytes = byteArrayOf(), i = 205)
        }
    }
}
