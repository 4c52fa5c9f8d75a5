package app.web

import android.view.View
import com.web.core.router.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebPageActivityTest {

    @Test
    fun closesWhenNoPageRequestWasHandedOn() {
        val activity = Robolectric.buildActivity(WebPageActivity::class.java).setup().get()
        assertNotNull(activity.findViewById<View>(R.id.toolbarContainer))
        assertNotNull(activity.findViewById<View>(R.id.webContainer))
        assertTrue(activity.isFinishing)
    }
}
