/*
 * Checks that the item group view model filters a shared image list by type and orders the matches
 * by their sort string read as a number, publishing the result through its LiveData.
 */
package app.photo.vm

import android.os.Looper
import app.camera.http.api.ImageListResponse
import app.camera.http.api.ModelItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ItemGroupViewModelTest {

    private fun model(name: String, type: String, imgSort: String) =
        ModelItem(name, "http://127.0.0.1/$name.jpg", type, "1", imgSort, "0", "0")

    @Test
    fun ordersAGroupByItsNumericSortAndGivesAnUnknownGroupNothing() {
        val viewModel = ItemGroupViewModel()
        // As numbers 9 comes before 10, while as text "10" would sort first, so the expected order
        // nine, ten proves a numeric sort.
        val response = ImageListResponse(listOf(model("ten", "sky", "10"), model("nine", "sky", "9"), model("sea", "water", "1")))

        viewModel.loadItemsByType(response, "sky")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("nine", "ten"), viewModel.itemsLiveData.value!!.map { it.imageText })

        viewModel.loadItemsByType(response, "desert")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.itemsLiveData.value!!.isEmpty())
    }
}
