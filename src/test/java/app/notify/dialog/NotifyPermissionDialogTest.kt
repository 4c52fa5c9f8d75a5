package app.notify.dialog

import android.graphics.Rect
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.art.contrastOnWhite
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class NotifyPermissionDialogTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun openButtonReportsItsResultAndClosesTheDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = NotifyPermissionDialog()
        val results = ArrayList<Int>()
        dialog.showForResult(activity.supportFragmentManager, "notify").subscribe { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        // It names the app that asks for notification access.
        assertTrue(dialog.binding.descView.text.contains(activity.getString(R.string.app_name)))
        // The button shows whole in the dialog's 80dp-high window, where a finger can reach it, on a dense screen too.
        val shown = Rect()
        assertTrue(dialog.binding.actionView.getGlobalVisibleRect(shown) && shown.height() == dialog.binding.actionView.height)
        // Its info mark shows on the white.
        val contrast = dialog.binding.root.findViewById<ImageView>(R.id.scenes_imageview9).contrastOnWhite()
        assertTrue("contrast %.1f:1".format(contrast), contrast >= 3.0)

        dialog.binding.actionView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(-1), results)
        assertFalse(dialog.isAdded)
    }
}
