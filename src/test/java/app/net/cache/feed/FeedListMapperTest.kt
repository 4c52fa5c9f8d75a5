/*
 * Parses feed answers with Gson and checks what FeedListMapper returns. An answer with errno 0,
 * data and res gives one entry per res item, taking f, t and c as feedId, title and category. A
 * nonzero errno, or data without res, gives an empty list.
 */
package app.net.cache.feed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedListMapperTest {

    /**
     * The anonymous TypeToken subclass keeps the full nested generic type, which erasure would
     * otherwise drop, so Gson builds typed FeedEntry objects inside the response.
     */
    private fun parse(json: String): FeedResponse<List<FeedEntry>> =
        Gson().fromJson(json, object : TypeToken<FeedResponse<List<FeedEntry>>>() {}.type)

    @Test
    fun aFeedAnswerGivesItsVersionedEntriesAndNoneWithoutData() {
        val entries = FeedListMapper.instance.apply(
            parse("""{"errno":0,"data":{"version":"3","res":[{"f":"n1","t":"Storm ahead","u":"https://example.org/1","c":"weather","i":"https://example.org/1.jpg"}]}}""")
        )
        assertEquals(1, entries.size)
        assertEquals("n1", entries[0].feedId)
        assertEquals("Storm ahead", entries[0].title)
        assertEquals("weather", entries[0].category)
        // Each entry gets its picture list from its picture text (the separators are hidden: one picture).
        assertEquals(listOf("https://example.org/1.jpg"), entries[0].tags)

        assertTrue(FeedListMapper.instance.apply(parse("""{"errno":1}""")).isEmpty())
        assertTrue(FeedListMapper.instance.apply(parse("""{"errno":0,"data":{"version":"3"}}""")).isEmpty())
    }
}
