package app.photo.vm

import app.camera.http.api.ImageListResponse
import app.camera.http.api.ModelItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangeBgMainViewModelTest {

    private fun model(name: String, type: String, typeSort: String) =
        ModelItem(name, "http://127.0.0.1/$name.jpg", type, typeSort, "1", "0", "0")

    @Test
    fun theTabsAreTheTypesOnceEachInTheNumericOrderOfEachTypesFirstModel() {
        val viewModel = ChangeBgMainViewModel()

        viewModel.collectTypes(ImageListResponse(listOf(
            model("a", "sky", "10"), model("b", "sea", "9"), model("c", "sky", "1"), model("d", "sand", "2")
        )))

        assertEquals(listOf("sand", "sea", "sky"), viewModel.typeNamesLiveData.value)
    }
}
