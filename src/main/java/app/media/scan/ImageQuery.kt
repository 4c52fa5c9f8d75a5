/*
 * Builds a Setting that describes one image folder. The caller's cursor row supplies the folder
 * key, value and label. A second content-resolver query over external images, filtered by that
 * folder, supplies the item count.
 */
package app.media.scan

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.codec.base64.Base64Decoder.decodeWithKey
import app.gallery.model.Setting
import app.util.text.TextHelpers.appendDecodedReturn
import app.util.text.TextHelpers.newBuilderString
import codec.strings.StringDecoder.decodeString

class ImageQuery {
    /**
     * Rebuilt from decoded column names on every access, so each query gets a new array.
     */
    val projection: Array<out String>
        get() {
            val arrayList = ArrayList<String>()
            arrayList.add(decodeWithKey(byteArrayOf(), 237))
            arrayList.add(decodeWithKey(byteArrayOf(), 231))
            arrayList.add(decodeWithKey(byteArrayOf(), 234))
            arrayList.add(decodeString(byteArrayOf(), 83))
            return arrayList.toTypedArray()
        }

    fun query(context: Context, cursor: Cursor): Setting {
        val setting = Setting()
        // The caller's cursor must be positioned on a row that contains all three decoded columns
        // read here.
        val folder = cursor.getString(cursor.getColumnIndex(decodeWithKey(byteArrayOf(), 199)))
        val title = cursor.getString(cursor.getColumnIndex(decodeWithKey(byteArrayOf(), 180)))
        val text = decodeWithKey(byteArrayOf(), 227)
        val columnIndex = cursor.getColumnIndex(decodeString(byteArrayOf(), 253))
        setting.key = folder
        setting.value = title
        setting.label = cursor.getString(columnIndex)
        val newBuilderString = newBuilderString(text)
        // The folder is the only selection argument, so the built selection must contain exactly
        // one placeholder for it.
        val query = context.getContentResolver().query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            appendDecodedReturn(byteArrayOf(), 209, newBuilderString),
            arrayOf(folder),
            null
        )
        // If the resolver returns null, size keeps its Setting default.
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
