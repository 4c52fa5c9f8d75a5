package app.download.progress

import androidx.fragment.app.FragmentActivity
import app.animation.state.AnimationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// The download progress dialog has no host: no line creates its observer or handler, so the test makes them.
@RunWith(RobolectricTestRunner::class)
class PresenterViewTest {

    @Test
    fun aFailedDownloadShowsTheBarFullOnceItsRunEndsAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PresenterView()
        dialog.show(activity.supportFragmentManager, "download")
        ShadowLooper.idleMainLooper()
        val observer = ProgressObserver<Any>(ProgressTracker(dialog))

        observer.onChanged(AnimationState.UpdateState("42.7"))
        assertEquals(42, dialog.binding.commentListener.progress)
        assertEquals("42%", dialog.binding.loadStartTime.text.toString())

        observer.onChanged(AnimationState.UpdateState("99"))
        ProgressDialogHandler(dialog).invoke(-1)
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.isAdded)
        observer.onChanged(AnimationState.EndState(null))
        assertEquals("100%", dialog.binding.loadStartTime.text.toString())
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isAdded)
        assertFalse(activity.isFinishing)
    }
}
