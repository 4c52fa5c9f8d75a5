/*
 * Checks how the gallery view model mixes ad placeholders, itemType 2, into a list of pictures,
 * itemType 1.
 */
package app.changebg.compress

import app.model.folder.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalleryViewModelTest {

    @Test
    fun thePickerPutsAnAdCardAfterEveryNinePicturesAndNoneInAnEmptyList() {
        val viewModel = GalleryViewModel()
        val pictures = List(19) { ImageItem().apply { path = "/pictures/$it.jpg" } }

        val shown = viewModel.insertAdPlaceholders(pictures)

        // 19 pictures with a card after the 9th and after the 18th give 21 items; the first card
        // at index 9 pushes the second to index 19.
        assertEquals(21, shown.size)
        assertEquals(listOf(9, 19), shown.indices.filter { shown[it].itemType == 2 })
        // The pictures themselves stay in their original order.
        assertEquals(pictures, shown.filter { it.itemType == 1 })
        assertTrue(viewModel.insertAdPlaceholders(emptyList()).isEmpty())
    }
}
