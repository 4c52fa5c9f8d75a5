package app.ui.placeholder

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaceholderBaseTest {

    @Test
    fun closesAtOnceWhenStartedWithoutAPage() {
        // ActivityLauncher starts the page host with this intent; with nothing to show it finishes.
        val intent = Intent(ApplicationProvider.getApplicationContext(), PlaceholderBase::class.java)
        val activity = Robolectric.buildActivity(PlaceholderBase::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
        // It is the pop-up page, which sizes its window and dims what lies behind: its theme is see-through.
        assertTrue(activity.theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent)).getBoolean(0, false))
    }
}
