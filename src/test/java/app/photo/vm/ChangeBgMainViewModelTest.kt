/*
 * Checks ChangeBgMainViewModel. collectTypes turns the model list into tab names, and a fresh view
 * model's first load reports a failed fetch as a ShowMessage event.
 */
package app.photo.vm

import android.os.Looper
import app.base.ShowMessage
import app.camera.http.api.ImageListResponse
import app.camera.http.api.ModelItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangeBgMainViewModelTest {

    /**
     * Only name, type and typeSort vary; the other fields stay fixed.
     */
    private fun model(name: String, type: String, typeSort: String) =
        ModelItem(name, "http://127.0.0.1/$name.jpg", type, typeSort, "1", "0", "0")

    @Test
    fun theTabsAreTheTypesOnceEachInTheNumericOrderOfEachTypesFirstModel() {
        val viewModel = ChangeBgMainViewModel()

        viewModel.collectTypes(ImageListResponse(listOf(
            model("a", "sky", "10"), model("b", "sea", "9"), model("c", "sky", "1"), model("d", "sand", "2")
        )))

        // Each type sorts by the typeSort of its first model: sky 10, sea 9, sand 2. Compared as
        // numbers, that gives sand, sea, sky; compared as text, "10" would sort first.
        assertEquals(listOf("sand", "sea", "sky"), viewModel.typeNamesLiveData.value)
    }

    @Test
    fun itsFirstLoadEndsWithAMessageWhenTheListCannotBeFetched() {
        val viewModel = ChangeBgMainViewModel()
        // Idling the main looper lets the failed first load reach events before the check.
        shadowOf(Looper.getMainLooper()).idle()

        // The list's address is hidden (empty), so the fetch fails; the failure reaches the page as a message.
        assertTrue(viewModel.events.value is ShowMessage)
    }
}
