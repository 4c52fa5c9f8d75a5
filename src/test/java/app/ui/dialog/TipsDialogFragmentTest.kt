/*
 * Drives TipsDialogFragment through showForResult, whose subscription records each result code in
 * answers. One test checks the content text, that cancel answers -1 and confirm answers -3, and
 * that each button closes the dialog. The other test checks that a back press and a tap outside
 * the window leave the dialog showing.
 */
package app.ui.dialog

import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TipsDialogFragmentTest {

    /**
     * Shared by both opens within a test, so a second answer is appended after the first.
     */
    private val answers = mutableListOf<Int>()

    /**
     * Each call builds a new activity and dialog, and idles the looper so the show transaction
     * commits before any view is looked up.
     */
    private fun open(): Pair<FragmentActivity, TipsDialogFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = TipsDialogFragment.newInstance("title", "content")
        dialog.showForResult(activity.supportFragmentManager, "tips").subscribe { answers += it }
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    @Test
    fun showsTheGivenTextAndEachButtonClosesWithItsCode() {
        val (activity, dialog) = open()
        assertTrue(dialog.dialog!!.isShowing)
        val root = dialog.requireView()
        val text = root.findViewById<android.widget.TextView>(net.pgdandroidix.mlctsfactor.R.id.title_text)
        assertEquals("content", text.text.toString())

        root.findViewById<android.view.View>(net.pgdandroidix.mlctsfactor.R.id.cancel_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-1), answers)
        assertFalse(dialog.isAdded)

        // A second dialog is opened because the first one removed itself after the cancel click.
        val (_, second) = open()
        second.requireView().findViewById<android.view.View>(net.pgdandroidix.mlctsfactor.R.id.confirm_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-1, -3), answers)
        assertFalse(second.isAdded)
        activity.finish()
    }

    @Test
    fun theBackKeyAndATapOutsideLeaveItOpenForItsButtons() {
        val (activity, dialog) = open()
        val window = dialog.dialog!!
        // Both down and up are sent, because a Dialog handles the back key on the release that
        // follows a tracked press.
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // and so does a tap outside it
        window.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(window.isShowing)
        assertTrue(dialog.isAdded)
        activity.finish()
    }
}
