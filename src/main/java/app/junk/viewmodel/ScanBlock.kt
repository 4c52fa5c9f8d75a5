package app.junk.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The scan step that the junk page runs when it was handed no scanned files: it takes the page's
 * pace (700 ms, as its other steps) and shows the total of the files that the page holds by then.
 */
internal class ScanBlock(private val model: JunkViewModel, completion: Any?) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        delay(700L)
        withContext(Dispatchers.Main) { model.setItems(model.items) }
        return true
    }
}
