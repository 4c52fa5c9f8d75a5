/*
 * Loads images from the device's external MediaStore image collection on the IO dispatcher and
 * returns, as ImageItem objects, those whose size column parses to at least 1000 and whose data
 * path names an existing file. The projection, selection, sort order and column names all come
 * from decoder calls. Each row's size and path are written to DatabaseHolder.database's log, and
 * counts go to Logger. A companion helper turns a year, month and day into epoch seconds, and
 * onCleared unregisters contentObserver when one is set.
 */
package app.photo.viewmodel

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import app.base.library.common.ui.mvvm.viewmodel.BaseViewModel
import app.base.library.common.util.log.Logger
import app.camera.face.permission.DatabaseHolder
import app.codec.base64.Base64Decoder
import app.lifecycle.SingleLiveEvent
import app.photo.pager.ImageItem
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import pageUrl.coroutine.AppDispatchers
import swipeBackLayout.ByteDecoder

class PhotoViewModel : BaseViewModel() {

    /**
     * Released in onCleared when non-null.
     */
    var contentObserver: ContentObserver? = null
    val images = SingleLiveEvent<List<ImageItem>>()

    suspend fun queryImages(): List<ImageItem> {
        val list = mutableListOf<ImageItem>()
        // The cursor work runs on the IO dispatcher; the list is filled inside it and returned
        // only after that block finishes.
        withContext(AppDispatchers.io) {

        val projection = arrayOf<String>()

        val selection = Base64Decoder.decode(byteArrayOf(), 159)

        val selectionArgs = arrayOf<String>()

        val sortOrder = ByteDecoder.decode(byteArrayOf(), 7)

        // query may return null, in which case use is skipped and an empty list is returned.
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )?.use { cursor ->
            val dataColumn =
                cursor.getColumnIndexOrThrow(Base64Decoder.decode(byteArrayOf(), 214))

            // Each getColumnIndexOrThrow throws IllegalArgumentException if its decoded name is
            // absent from the result, which ends the whole call with no partial list.
            val dateTakenColumn =
                cursor.getColumnIndexOrThrow(Base64Decoder.decode(byteArrayOf(), 157))

            val idColumn =
                cursor.getColumnIndexOrThrow(ByteDecoder.decode(byteArrayOf(), 146))
            val nameColumn =
                cursor.getColumnIndexOrThrow(Base64Decoder.decode(byteArrayOf(), 194))

            val sizeColumn =
                cursor.getColumnIndexOrThrow(Base64Decoder.decode(byteArrayOf(), 191))

            Logger.log("${ByteDecoder.decode(byteArrayOf(), 239)}${cursor.count}${Base64Decoder.decode(byteArrayOf(), 78)}")

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                // The column holds seconds, so 1,700,000,000 becomes 1,700,000,000,000 ms for
                // Date.
                val dateTaken = Date(
                    TimeUnit.SECONDS.toMillis(
                        cursor.getLong(dateTakenColumn)
                    )
                )

                val name = cursor.getString(nameColumn)


                val contentUri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id
                )

                val file = cursor.getString(sizeColumn)
                DatabaseHolder.database.log("${Base64Decoder.decode(byteArrayOf(), 118)}${file}")

                // skip entries without a size or smaller than 1000
                if (file.isNullOrEmpty()) continue
                // toLong throws NumberFormatException on non-numeric text, which propagates out of
                // queryImages; "999" is skipped and "1000" is kept.
                if (file.toLong() < 1000)
                    continue
                      val absolutePath = cursor.getString(dataColumn)
                if (absolutePath.isNullOrEmpty()) continue

                DatabaseHolder.database.log("${Base64Decoder.decode(byteArrayOf(), 76)}${absolutePath}")

                    // Rows whose path is no longer on disk are dropped.
                    if (File(absolutePath).exists()) {
                        list.add(ImageItem(absolutePath))
                    }
            }
        }
        }

        Logger.log("${Base64Decoder.decode(byteArrayOf(), 42)}${list.size}${Base64Decoder.decode(byteArrayOf(), 174)}")
        return list
    }

    companion object {
        /**
         * Builds the text year.month.day (1, 2, 3 gives "1.2.3"), parses it with the decoded
         * pattern in the default locale and time zone, and truncates the milliseconds to whole
         * seconds.
         */
        fun parseDateToSeconds(viewModel: PhotoViewModel, year: Int, month: Int, day: Int): Long {
            val sdf = SimpleDateFormat(Base64Decoder.decode(byteArrayOf(), 8))
            val date = sdf.parse("$year.$month.$day")
            val secondsSinceEpoch = TimeUnit.MILLISECONDS.toSeconds(date?.time ?: 0)
            return secondsSinceEpoch
        }
    }

    override fun onCleared() {
        contentObserver?.let {
            context.contentResolver.unregisterContentObserver(it)
        }
    }


}
