/*
 * Shows ShareDialogFragment, then feeds a bitmap through the activity-scoped
 * CompressBgLiveDataHolder and expects the dialog's image view to show that same instance. The
 * cancel button should set resultCode to -1 and dismiss the dialog.
 */
package app.gallery.dialog.callback

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.changebg.compress.CompressBgLiveDataHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareDialogFragmentTest {

    @Test
    fun showsThePreviewAndCancelClosesWithItsResult() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ShareDialogFragment()
        dialog.show(activity.supportFragmentManager, "share")
        shadowOf(Looper.getMainLooper()).idle()

        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // This is set only after the dialog is on screen, so the bitmap can reach the view only
        // through an observer on previewBitmap.
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())
            .get(CompressBgLiveDataHolder::class.java).previewBitmap.value = bitmap
        shadowOf(Looper.getMainLooper()).idle()
        // assertSame checks identity, so a scaled or copied bitmap would fail this check.
        assertSame(bitmap, (dialog.binding.imageShare.drawable as BitmapDrawable).bitmap)

        dialog.binding.cancelButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(-1, dialog.resultCode)
        assertFalse(dialog.isAdded)
    }
}
