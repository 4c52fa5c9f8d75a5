/*
 * Checks that the media query turns a media store row into a listed item carrying the image's
 * path. A content provider registered under the media authority answers every query with one row
 * pointing at a temporary file, so the query reads a path whose file really exists on disk.
 */
package app.preview

import android.content.ContentProvider
import android.content.ContentValues
import android.database.AbstractCursor
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaQueryTest {

    /** One image row; its column names are hidden, so every column answers with the image's file or its size 7. */
    class OneImageCursor(private val file: String) : AbstractCursor() {
        override fun getCount() = 1
        override fun getColumnNames() = arrayOf("")
        /**
         * Every column name maps to index 0, so whatever columns the query asks for, it reads the
         * same path or the number 7.
         */
        override fun getColumnIndex(columnName: String?) = 0
        override fun getString(column: Int) = file
        override fun getShort(column: Int): Short = 7
        override fun getInt(column: Int) = 7
        override fun getLong(column: Int) = 7L
        override fun getFloat(column: Int) = 7f
        override fun getDouble(column: Int) = 7.0
        override fun isNull(column: Int) = false
    }

    /** The media store, holding that one image. */
    class MediaStoreProvider : ContentProvider() {
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = OneImageCursor(image.path)
        override fun onCreate() = true
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun anAlbumsImageWithItsFileIsListed() {
        // The file gets exactly 7 bytes, so its length on disk agrees with the size 7 the cursor
        // reports.
        image = File.createTempFile("photo", ".jpg").apply { writeBytes(ByteArray(7)); deleteOnExit() }
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")

        val items = MediaQuery.instance.queryItems(RuntimeEnvironment.getApplication(), "42", 0, 20)

        assertEquals(listOf(image.path), items.map { it.subtitle })
    }

    companion object {
        /**
         * Kept in the companion because Robolectric creates the provider without arguments; it
         * must be set before the provider is queried.
         */
        lateinit var image: File
    }
}
