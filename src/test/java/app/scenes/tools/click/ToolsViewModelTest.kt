/*
 * Checks the tools page model under Robolectric. One test loads the tool list from a model built
 * by its factory and checks the types in order and two of the icons. The other taps one row twice
 * through updateMenuConfig and watches a MultiTypeAdapter's observer for redraws of that row. Both
 * tests run the model's suspending calls inside runBlocking.
 */
package app.scenes.tools.click

import androidx.recyclerview.widget.RecyclerView
import app.res.anim.SceneResources
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolsViewModelTest {

    @Test
    fun theToolsPageListsItsEightToolsEachWithItsIcon() = runBlocking {
        val model = ToolsViewModelFactory().create(ToolsViewModel::class.java)
        val items = model.loadToolsData().items!!
        // The types come back in list order, so items[4] and items[7] below are the fifth and
        // eighth tools.
        assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), items.map { it.type })
        assertEquals(SceneResources.cleanup_icon_tools_flashlight_open, items[4].icon)
        assertEquals(SceneResources.cleanup_icon_tools_album, items[7].icon)
    }

    @Test
    fun aToolTapTogglesItsSelectionAndRedrawsItsRow() = runBlocking {
        val model = ToolsViewModelFactory().create(ToolsViewModel::class.java)
        val item = model.loadToolsData().items!![2]
        val changed = ArrayList<Int>()
        val adapter = MultiTypeAdapter().apply {
            // The adapter holds no items; the observer only records the start position of each
            // change notice, so the test sees which row would be redrawn on each tap.
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    changed.add(positionStart)
                }
            })
        }

        model.updateMenuConfig(adapter, 2, item)
        assertTrue(item.selected)
        assertTrue(item.updateTime > 0)
        model.updateMenuConfig(adapter, 2, item)
        assertFalse(item.selected)
        assertEquals(listOf(2, 2), changed)
    }
}
