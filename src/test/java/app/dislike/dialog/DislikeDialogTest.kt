/*
 * Checks that DislikeDialog.show() opens the dialog on a live activity and leaves it unshown once
 * that activity is finishing.
 */
package app.dislike.dialog

import android.app.Activity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DislikeDialogTest {

    @Test
    fun showsOnLiveActivityAndSkipsFinishingOne() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = DislikeDialog(activity, android.R.style.Theme_Dialog)
        dialog.show()
        assertTrue(dialog.isShowing)
        dialog.dismiss()

        // finish() only marks the activity as finishing, so the second dialog's show() has to skip
        // opening on its own.
        activity.finish()
        val late = DislikeDialog(activity, android.R.style.Theme_Dialog)
        late.show()
        assertFalse(late.isShowing)
    }
}
