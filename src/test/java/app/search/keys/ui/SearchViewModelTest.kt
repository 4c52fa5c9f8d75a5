package app.search.keys.ui

import app.data.kvlite.KvEntity
import app.data.kvlite.store.kvDao
import app.strings.StringDecoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    @Test
    fun staleWordsStandInWhenTheServerFailsAndAtMostTenAreShown() = runBlocking {
        val words = (1..12).map { "word$it" }
        val json = words.joinToString(",", "[", "]") { """{"keyword":"$it"}""" }
        // Saved two hours ago: stale, so the server is asked first
        kvDao().saveEntity(KvEntity(StringDecoder.decode(byteArrayOf(), 181), json,
            updatedAt = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2)))
        val viewModel = SearchViewModel()

        // No server answers here, so the stale words are used
        assertEquals(words, viewModel.fetchHotwords().map { it.query })

        LoadSearchKeysAction(viewModel)()
        assertEquals(words.take(10), viewModel.hotwordsData.value!!.data!!.map { it.query })
    }
}
