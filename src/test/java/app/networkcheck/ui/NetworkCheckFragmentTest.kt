/*
 * Adds a NetworkCheckFragment to a themed AppCompatActivity and checks its header. The primary
 * text is underlined, and the count follows the size of the view model's networkItems list: 2 for
 * two devices, 0 when the list is null.
 */
package app.networkcheck.ui

import android.graphics.Paint
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.config.model.StringPair
import app.ui.binding3.ContentDetailBinding
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkCheckFragmentTest {

    @Test
    fun headerCountsTheDevicesThatTheScanFound() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before the fragment is added, so the header's views inflate with
        // AppTheme's attributes.
        activity.setTheme(R.style.AppTheme)
        // The Wi-Fi landing page puts the header into its container, as here.
        val fragment = NetworkCheckFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = fragment.mBinding as ContentDetailBinding
        // A nonzero result of the mask means the underline bit is set on the text's paint.
        assertTrue(binding.primaryText.paint.flags and Paint.UNDERLINE_TEXT_FLAG != 0)

        // The scan publishes the devices it reaches on the page's shared model.
        val model = fragment.mModel as NetworkCheckViewModel
        model.networkItems.value = listOf(StringPair("192.168.1.2", "phone"), StringPair("192.168.1.3", "tv"))
        // The count is read right after the value is set, with no looper idle in between, so the
        // view must be updated synchronously when networkItems changes.
        assertEquals("2", binding.root.findViewById<TextView>(R.id.content_detail_name_tv).text.toString())

        // No list yet counts as none.
        model.networkItems.value = null
        assertEquals("0", binding.secondaryText.text.toString())
    }
}
