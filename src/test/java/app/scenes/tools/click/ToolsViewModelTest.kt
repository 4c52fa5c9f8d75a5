package app.scenes.tools.click

import app.res.anim.SceneResources
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolsViewModelTest {

    @Test
    fun theToolsPageListsItsEightToolsEachWithItsIcon() = runBlocking {
        val model = ToolsViewModelFactory().create(ToolsViewModel::class.java)
        val items = model.loadToolsData().items!!
        assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), items.map { it.type })
        assertEquals(SceneResources.cleanup_icon_tools_flashlight_open, items[4].icon)
        assertEquals(SceneResources.cleanup_icon_tools_album, items[7].icon)
    }
}
