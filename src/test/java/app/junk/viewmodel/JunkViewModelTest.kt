package app.junk.viewmodel

import app.content.model.FileItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JunkViewModelTest {

    @Test
    fun theJunkHandedOnIsTotalledAndCleanedInThreeSteps() {
        val model = JunkViewModel()
        model.setItems(mutableListOf(FileItem(title = "a.tmp", width = 1, sizeBytes = 100), FileItem(title = "b.log", width = 4, sizeBytes = 250)))

        assertEquals(350L, model.total)
        assertEquals(350L, model.liveTotal.value)
        // Trash, bins and system files: one step each.
        assertEquals(3, model.buildState().items?.size)
        // With no junk handed on, the steps start with a scan.
        val empty = JunkViewModel()
        empty.setItems(null)
        assertEquals(0L, empty.total)
        assertEquals(4, empty.buildState().items?.size)
    }
}
