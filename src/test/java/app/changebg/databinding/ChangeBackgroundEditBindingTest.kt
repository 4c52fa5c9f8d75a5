package app.changebg.databinding

import android.app.Activity
import app.changebg.feature.background.Layouts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangeBackgroundEditBindingTest {

    @Test
    fun handsTheEditLayoutsIncludesToTheirBinder() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = activity.layoutInflater.inflate(Layouts.change_bg_activity_edit, null)
        // The first include met, the picture tabs, goes to the background module's mapper, which then stops on
        // its hidden check of the include's tag (the page's own check stops the program before this binding).
        val error = assertThrows(IllegalArgumentException::class.java) { ChangeBackgroundEditBinding(null, root) }
        assertEquals("layout/change_bg_layout_edit_image_part1_0", error.message)
    }
}
