package app.clean.ui

import androidx.appcompat.app.AppCompatActivity
import app.content.model.FileItem
import app.selection.SelectionManager
import net.pgdandroidix.mlctsfactor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CyleLorFragment2Test {

    private val fragment = CyleLorFragment2()

    // The selection is one for the whole app: the page stops listening and leaves it empty.
    @After
    fun leaveTheSelection() {
        SelectionManager.getInstance().selectedItemsLiveData.removeObservers(fragment)
        SelectionManager.getInstance().clearSelection()
    }

    @Test
    fun itsDeleteAndSaveActionsWaitForASelection() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // The picture screen shows this page. The media list that the page queues under it is not run here:
        // its arguments share one hidden key, so it cannot start.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.mBinding

        SelectionManager.getInstance().clearSelection()
        assertFalse(binding.dismissing.isClickable)
        assertEquals(0.5f, binding.drawItem.alpha)

        SelectionManager.getInstance().updateSelection(listOf(FileItem(title = "a.jpg"), FileItem(title = "b.jpg")), true)
        assertTrue(binding.dismissing.isClickable)
        assertTrue(binding.drawItem.isClickable)
        assertEquals(1f, binding.dismissing.alpha)
    }
}
