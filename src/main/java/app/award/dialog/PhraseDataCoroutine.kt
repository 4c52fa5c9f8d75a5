/*
 * Builds one round's PageGroup. It picks a random column (randomWhere) and row (randomWhat) in
 * 0..3 and reads the stored AwardRecord from phraseDao. It asks phraseDao.createSession for a
 * second record, then fills a 4x4 grid and a list of PageFlag choices. The stored record's field
 * at the row index, storyPick, is the target text. It sits in the grid cell where the row and
 * column cross, and it is one of the choices. PhraseDataCoroutine wraps the extension as a suspend
 * lambda that ignores its scope.
 */
package app.award.dialog

import android.util.Log
import app.award.model.AwardRecord
import app.cache.model2.PageFlag
import app.cache.model2.PageGroup
import app.cache.model2.PageOption
import app.codec.append.DecodedAppender
import app.codec.base64.Base64Decoder
import codec.bytes.ByteDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

// Retries, suspending between rounds, until a matching session gives a full 4x4 grid; with no stored record it fails
suspend fun PhraseRepository.phraseDataCoroutine(): PageGroup {
    while (true) {
        // yield is a cancellation point on every round, so a run of null sessions can still be
        // cancelled and does not starve other coroutines.
        yield()
        val randomWhere = (0..3).random()
        val randomWhat = (0..3).random()

        val TAG = ByteDecoder.decodeString(byteArrayOf(), 53)

        val logMessage: String = buildString {
            DecodedAppender.appendDecoded(byteArrayOf(), 185, this, randomWhere)
            DecodedAppender.appendDecoded(byteArrayOf(), 187, this, randomWhat)
            append(Base64Decoder.decodeWithKey(byteArrayOf(), 80))
            append(1f)
        }

        Log.i(TAG, logMessage)

        // The record is read again on each round, so a later round sees any change to the store.
        val storyContent: AwardRecord? = this.phraseDao.store
        Log.i(Base64Decoder.decodeWithKey(byteArrayOf(), 189),
            ByteDecoder.decodeString(byteArrayOf(), 2) + storyContent)
        if (storyContent == null) {
            Log.i(Base64Decoder.decodeWithKey(byteArrayOf(), 131),
                Base64Decoder.decodeWithKey(byteArrayOf(), 127))
            throw NoSuchElementException()
        } else {
            val storyPick: String = storyContent.fieldByIndex(randomWhat)
            Log.i(ByteDecoder.decodeString(byteArrayOf(), 112),
                ByteDecoder.decodeString(byteArrayOf(), 64) + storyPick)

            val similar: String = storyContent.title
            val pick: AwardRecord? = this.phraseDao.createSession(randomWhere, storyPick, similar, 1f)
            Log.i(Base64Decoder.decodeWithKey(byteArrayOf(), 84), 
                Base64Decoder.decodeWithKey(byteArrayOf(), 1) + pick)
            // A null session only logs. The loop then starts over with fresh random indices.
            if (pick != null) {

                val liRing: MutableList<PageOption> = mutableListOf()
                val gridSize = 4
                // The grid is row-major, so cell index is i*4+j. For example, with randomWhat=1
                // and randomWhere=2, cell 6 is selected and holds storyContent's subtitle. Cells
                // 4, 5 and 7 hold pick's iconUrl, subtitle and link. Cells 2, 10 and 14 hold
                // storyContent's iconUrl, color and link.
                for (i in 0 until gridSize) {
                    for (j in 0 until gridSize) {
                        if (i == randomWhat && j == randomWhere) {
                            val storyItem = PageOption(storyContent.fieldByIndex(i), selected = true)
                            liRing.add(storyItem)
                        } else if (i == randomWhat) {
                            val pickItem = PageOption(pick.fieldByIndex(j))
                            liRing.add(pickItem)
                        } else if (j == randomWhere) {
                            val storyItem = PageOption(storyContent.fieldByIndex(i))
                            liRing.add(storyItem)
                        } else {
                            // Cells off the chosen row and column carry no text.
                            val zongItem = PageOption(null)
                            liRing.add(zongItem)
                        }
                    }
                }

                val doors: List<String> = this.phraseDao.generateWords(
                    randomWhere, storyPick, 3, 1f)
                val PageList: MutableList<PageFlag> = mutableListOf()
                for (s in doors) {
                    val pageItem = PageFlag(text = s)
                    PageList.add(pageItem)
                }
                val CurrentPage = PageFlag(text = storyPick)
                // The range includes doors.size, so the insert can also append. With 3 words,
                // right is 0..3 and the target lands at that position among 4 flags.
                val right = (0..doors.size).random()
                PageList.add(right, CurrentPage)

                val dream = PageGroup(
                    randomWhere,
                    randomWhat,
                    storyContent,
                    pick,
                    storyPick,
                    liRing,
                    PageList)
                return dream
            } else {
                Log.i(Base64Decoder.decodeWithKey(byteArrayOf(), 62),
                    Base64Decoder.decodeWithKey(byteArrayOf(), 101))

            }
        }
    }
}

/** The coroutine that builds the next phrase grid, as the phrase model runs it. */
class PhraseDataCoroutine(private val repository: PhraseRepository, completion: Any?) : suspend (CoroutineScope) -> PageGroup {
    override suspend fun invoke(scope: CoroutineScope) = repository.phraseDataCoroutine()
}
