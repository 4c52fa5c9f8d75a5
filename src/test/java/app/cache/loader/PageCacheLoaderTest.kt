/*
 * Checks that the page cache loader returns only the junk-path rows stored under the package names
 * it is asked for. Rows are inserted straight into the page_entry table of the shared
 * JunkDatabase, with version 1.
 */
package app.cache.loader

import com.vellafen.api.db.JunkDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageCacheLoaderTest {

    /**
     * The raw and decoded columns get the same text, so getDecodedPath can be compared with the
     * path given here.
     */
    private fun addRule(packageName: String, path: String) {
        JunkDatabase.getInstance().openHelper.writableDatabase.execSQL(
            "INSERT INTO page_entry (title, path, decoded_title, decoded_path, version) VALUES (?, ?, ?, ?, ?)",
            arrayOf<Any>(packageName, path, packageName, path, 1)
        )
    }

    @Test
    fun loadsTheJunkPathsOfTheAskedAppsOnly() {
        addRule("com.example.chat", "Android/data/com.example.chat/cache")
        addRule("com.example.chat", "Android/data/com.example.chat/logs")
        addRule("com.example.video", "Android/data/com.example.video/cache")

        // "com.example.absent" has no rows and adds nothing, and the video row belongs to a
        // package not asked for.
        val entries = PageCacheLoader.getInstance().loadEntries(listOf("com.example.chat", "com.example.absent"))!!

        assertEquals(2, entries.size)
        assertTrue(entries.all { it.getTitle() == "com.example.chat" })
        // The two chat rows come back in the order they were inserted.
        assertEquals(
            listOf("Android/data/com.example.chat/cache", "Android/data/com.example.chat/logs"),
            entries.map { it.getDecodedPath() }
        )
        // An empty list of packages gives an empty result, not null.
        assertTrue(PageCacheLoader.getInstance().loadEntries(emptyList())!!.isEmpty())
    }
}
