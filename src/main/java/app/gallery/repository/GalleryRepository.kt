/*
 * Loads media-store bucket listings and paged media items on Dispatchers.IO and publishes the
 * results through event holders. getBuckets queries the image and video content URIs through
 * MediaQuery cursor helpers. It builds one list of Setting entries, led by a synthetic image entry
 * and ending with at most one video entry, and posts it to bucketsLiveData. getMediaData chooses
 * one or both MediaQuery item queries by matching the type argument against strings decoded at
 * runtime, then posts the collected items to mediaLiveData.
 */
package app.gallery.repository

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import app.codec.ByteDecoder
import app.codec.base64.Base64Decoder
import app.preview.MediaQuery
import app.gallery.model.MediaItem2
import app.gallery.model.Setting
import app.lifecycle.SingleLiveEvent
import app.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GalleryRepository {

    val imagesLiveData: SingleLiveEvent<List<MediaItem2>> = SingleLiveEvent()
    val videosLiveData: SingleLiveEvent<List<MediaItem2>> = SingleLiveEvent()
    /**
     * Receives each page built by getMediaData, including an empty list when the type matches no
     * branch.
     */
    val mediaLiveData: SingleLiveEvent<List<MediaItem2>> = SingleLiveEvent()
    /**
     * Receives the combined list from getBuckets, with image entries first and then the video
     * entry.
     */
    val bucketsLiveData: SingleLiveEvent<List<Setting>> = SingleLiveEvent()

    suspend fun getBuckets(context: Context) {
        val list = ArrayList<Setting>()
        withContext(Dispatchers.IO) {
            val instance1 = MediaQuery.instance
            val helper1 = instance1.cursorHelper
            val columns1 = helper1.projection
            val uri1 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val imageList = ArrayList<Setting>()
            // Leading entry; takes its label from the first image bucket found
            val root1 = Setting()
            root1.value = ByteDecoder.decode(byteArrayOf(), 58)
            // The key is the string form of Int.MIN_VALUE, "-2147483648", the same key the video
            // entry gets.
            root1.key = Int.MIN_VALUE.toString()
            imageList.add(root1)
            // Any exception from the query or the cursor loop is only logged, so the list still
            // holds the leading entry and any buckets added before the failure.
            try {
                // The fifth argument of ContentResolver.query is the sort order, here a string
                // decoded at runtime; a null cursor skips the loop.
                context.contentResolver.query(
                    uri1,
                    columns1,
                    null,
                    null,
                    Base64Decoder.decode(
                        byteArrayOf(
                            74,
                            69,
                            85,
                            120,
                            86,
                            65,
                            116,
                            113,
                            68,
                            109,
                            111,
                            80,
                            97,
                            48,
                            115,
                            80,
                            83,
                            104,
                            108,
                            97,
                            101,
                            103,
                            61,
                            61,
                            10
                        ), 64
                    )
                )?.use { cursor ->
                    cursor.moveToFirst()
                    do {
                        val nextBucket = helper1.query(context, cursor)
                        // The duplicate check relies on Setting equality, so each bucket appears
                        // once, and the leading entry copies only the first new bucket's label;
                        // rows giving A, A, B leave [root, A, B] with root labelled A.
                        if (!imageList.contains(nextBucket)) {
                            if (root1.label.isNullOrEmpty()) {
                                root1.label = nextBucket.label
                            }
                            imageList.add(nextBucket)
                        }
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                Log.d(ByteDecoder.decode(byteArrayOf(), 141), Base64Decoder.decode(byteArrayOf(), 207) + e.message)
            }
            val instance2 = MediaQuery.instance
            val helper2 = instance2.dataHelper
            val columns2 = helper2.projection
            val uri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val videoList = ArrayList<Setting>()
            // Single video entry, added once it has a label (or when the query fails)
            val root2 = Setting().apply {
                url = ByteDecoder.decode(byteArrayOf(), 96)
                value = Base64Decoder.decode(byteArrayOf(), 204)
                key = Int.MIN_VALUE.toString()
            }
            try {
                context.contentResolver.query(
                    uri2, columns2, null, null,
                    Base64Decoder.decode(byteArrayOf(116, 78, 87, 104, 120, 74, 118, 54, 110, 118, 113, 102, 43, 57, 117, 102, 50, 111, 110, 75, 54, 103, 61, 61, 10), 208)
                )
                    ?.use { cursor ->
                        cursor.moveToFirst()
                        do {
                            val nextBucket = helper2.query(context, cursor)
                            // Only the first row's bucket matters: it labels root2 and adds it
                            // once, and later rows change nothing, so videoList holds at most one
                            // entry.
                            if (root2.label.isNullOrEmpty()) {
                                root2.label = nextBucket.label
                                videoList.add(root2)
                            }
                        } while (cursor.moveToNext())
                    }
            } catch (e: Exception) {
                // Adds the video entry after a failure only if the loop had not already added it,
                // which prevents a duplicate.
                if (root2.label.isNullOrEmpty()) {
                    videoList.add(root2)
                }
                Log.d(Base64Decoder.decode(byteArrayOf(), 122), ByteDecoder.decode(byteArrayOf(), 200) + e.message)
            }
            // Image entries come before the video entry in the posted list.
            list.addAll(arrayListOf<Setting>().also {
                it.addAll(imageList)
                it.addAll(videoList)
            })
        }
        bucketsLiveData.postValue(list)
    }

    suspend fun getMediaData(context: Context, album_id: String, current: Int, pageSize: Int, type: String) {
        val list = ArrayList<MediaItem2>()
        withContext(Dispatchers.IO) {
            when (type) {
                ByteDecoder.decode(byteArrayOf(), 139) -> {
                    // queryItems returns a nullable list, and a null result adds nothing.
                    MediaQuery.instance.queryItems(context, album_id, current, pageSize)?.let { list.addAll(it) }
                }
                Base64Decoder.decode(byteArrayOf(), 209) -> {
                    // Both queries use the same album, page index and page size, and results from
                    // queryItemsWithResolver go into the list ahead of those from queryItems.
                    val querySQLite = MediaQuery.instance.queryItemsWithResolver(context, album_id, current, pageSize)
                    val queryResolver = MediaQuery.instance.queryItems(context, album_id, current, pageSize)
                    querySQLite?.let { list.addAll(it) }
                    queryResolver?.let { list.addAll(it) }
                }
                ByteDecoder.decode(byteArrayOf(), 40) -> {
                    list.addAll(MediaQuery.instance.queryItemsWithResolver(context, album_id, current, pageSize))
                }
                else -> {
                    // An unmatched type is only logged, so the empty list is still posted below.
                    LogUtil.logger.log(ByteDecoder.decode(byteArrayOf(), 126) + " " + ByteDecoder.decode(byteArrayOf(), 224))
                }
            }
        }
        mediaLiveData.postValue(list)
    }
}
