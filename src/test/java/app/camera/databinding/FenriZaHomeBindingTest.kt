package app.camera.databinding

import android.app.Activity
import app.magic.camera.main.LayoutIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FenriZaHomeBindingTest {

    @Test
    fun handsTheHomeLayoutsIncludesToTheirBinder() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = activity.layoutInflater.inflate(LayoutIds.magic_fragment_main, null)
        // The first include met, the header, goes to the magic camera's mapper, which then stops on its
        // hidden check of the include's tag (the page's own check stops the program before this binding).
        val error = assertThrows(IllegalArgumentException::class.java) { FenriZaHomeBinding(null, root) }
        assertEquals("layout/magic_fragment_main_scroll_part_0", error.message)
    }
}
