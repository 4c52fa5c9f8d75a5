/*
 * Each test inflates a layout with an AppCompat activity under AppTheme and builds the binding on
 * its root. It then checks that the include field holds the very toolbar found by id in that tree.
 */
package app.classify.binding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The clean pages' bindings that include the page header (open_include_header) bind it in their include slot. */
@RunWith(RobolectricTestRunner::class)
class HeaderIncludeBindingTest {

    /**
     * LayoutInflater.from uses the activity's context, so the theme set here applies to the
     * inflated views.
     */
    private fun inflate(layout: Int) = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .apply { setTheme(R.style.AppTheme) }
        .let { LayoutInflater.from(it).inflate(layout, null, false) }

    @Test
    fun mediaCleanScreenBindsItsHeader() {
        val root = inflate(R.layout.cleanup_activity_media_clean)
        val binding = RecycledItemBinding(null, root)
        // assertSame checks identity, so the binding must wrap the included view found in the
        // inflated tree.
        assertSame(root.findViewById<Toolbar>(R.id.toolbar), binding.drawItem.drawItem)
    }

    @Test
    fun chatAppCleanHeaderBindsItsToolbar() {
        val root = inflate(R.layout.cleanup_tencent_clean_header)
        // ScanProgressBinding is built on the root of the chat-app clean header layout.
        val binding = ScanProgressBinding(null, root)
        assertSame(root.findViewById<Toolbar>(R.id.toolbar), binding.headerLayout.toolbar)
    }
}
