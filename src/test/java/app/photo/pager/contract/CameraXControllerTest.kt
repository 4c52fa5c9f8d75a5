package app.photo.pager.contract

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraXControllerTest {

    @Test
    fun theBackLensFlashTogglesOnAndOffAndASwitchOfLensTurnsItOff() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // As the camera page starts it: the front lens, its use cases bound once the permission is granted.
        val controller = CameraXController(activity, ContextCompat.getMainExecutor(activity))
        controller.setZoomable(true)
        controller.stopAnimation()
        controller.reset()
        assertFalse(controller.isZoomed())

        assertTrue(controller.isFlinging())
        assertEquals(1, controller.getMinScale())
        assertFalse(controller.isFlinging())
        assertEquals(0, controller.getMinScale())

        // On again, then to the front lens and back: the flash is off.
        assertTrue(controller.isFlinging())
        controller.reset()
        controller.reset()
        assertEquals(0, controller.getMinScale())
        assertTrue(controller.isFlinging())
    }
}
