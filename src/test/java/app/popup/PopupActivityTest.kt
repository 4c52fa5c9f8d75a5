/*
 * Checks that the popup activity, built with a default intent that carries no extras, is already
 * finishing once its setup returns.
 */
package app.popup

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupActivityTest {

    @Test
    fun closesAtOnceWhenTheIntentNamesNoContent() {
        val activity = Robolectric.buildActivity(PopupActivity::class.java).setup().get()

        assertTrue(activity.isFinishing)
    }
}
