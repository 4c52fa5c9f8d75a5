/*
 * Builds a Setting that describes one video folder. The caller's cursor row gives the key, value
 * and label, and url is set to a fixed decoded value. A content-resolver query over external
 * videos, filtered by that folder, counts its items.
 */
package app.media.scan

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.codec.base64.Base64Decoder.decodeWithKey
import app.gallery.model.Setting
import app.util.text.TextHelpers.appendDecoded
import app.util.text.TextHelpers.newBuilderString
import codec.strings.StringDecoder.decodeString

class VideoQuery {
    /**
     * Rebuilt from three decoded column names on each access.
     */
    val projection: Array<out String>
        get() {
            val arrayList = ArrayList<String>()
            arrayList.add(decodeString(byteArrayOf(), 115))
            arrayList.add(decodeWithKey(byteArrayOf(), 240))
            arrayList.add(decodeString(byteArrayOf(), 174))
            return arrayList.toTypedArray()
        }

    fun query(context: Context, cursor: Cursor): Setting {
        val setting = Setting()
        // The caller's cursor must be positioned on a row that has every decoded column read here.
        val folder = cursor.getString(cursor.getColumnIndex(decodeWithKey(byteArrayOf(), 82)))
        val title = cursor.getString(cursor.getColumnIndex(decodeString(byteArrayOf(), 40)))
        val text = decodeWithKey(byteArrayOf(), 161)
        val columnIndex = cursor.getColumnIndex(decodeWithKey(byteArrayOf(), 242))
        setting.key = folder
        setting.value = title
        setting.label = cursor.getString(columnIndex)
        // Only this video variant sets url, and it uses a constant, so url is the same for every
        // folder.
        setting.url = decodeString(byteArrayOf(), 75)
        val newBuilderString = newBuilderString(text)
        // The folder is bound as the single selection argument, which the decoded selection must
        // reference exactly once.
        val query = context.getContentResolver().query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection,
            appendDecoded(byteArrayOf(), 129, newBuilderString),
            arrayOf(folder),
            null
        )
        // A null cursor leaves size unset at the Setting default.
        if (query != null) {
            query.use {
                setting.size = query.getCount()
                if (!query.isClosed) {
                    query.close()
                }
            }
        }
        return setting
    }
}
