/*
 * Drives CountdownTickAction by hand on an AwardSuccessDialog whose binding wraps the inflated
 * award layout, with no fragment manager or activity. With a count of 4, tick 0 shows 3 and keeps
 * the skip button disabled. Tick 3 clears the text, enables the button and makes the skip icon
 * visible.
 */
package app.award.success.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.module.lib.common.databinding.AwardSuccessBinding
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountdownTickActionTest {

    // The award dialog's page, bound by its own binding class (the lib_common mapper stops on a hidden tag name).
    @Test
    fun theAwardDialogsSkipButtonCountsDownThenShowsItsIcon() {
        val page = LayoutInflater.from(ApplicationProvider.getApplicationContext<Context>())
            .inflate(R.layout.libcommon_dialog_award, null)
        val dialog = AwardSuccessDialog()
        // The binding wraps the inflated page, so the action's updates land on views the test
        // reads back.
        dialog.binding = AwardSuccessBinding(null, page)
        val skip = page.findViewById<TextView>(R.id.award_success_skip)
        val tick = CountdownTickAction(dialog, 4)

        tick(0)
        assertEquals("3", skip.text.toString())
        assertFalse(skip.isEnabled)

        // The last tick of 4 leaves nothing to count, so the text is cleared instead of showing 0.
        tick(3)
        assertEquals("", skip.text.toString())
        assertTrue(skip.isEnabled)
        assertEquals(View.VISIBLE, page.findViewById<ImageView>(R.id.award_success_skip_icon).visibility)
    }
}
