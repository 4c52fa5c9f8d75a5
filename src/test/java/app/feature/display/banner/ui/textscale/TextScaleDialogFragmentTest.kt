package app.feature.display.banner.ui.textscale

import android.view.Gravity
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.databinding.layout.PresenterView
import app.text.scale.FontScale
import com.tz.gg.kits.textscale.TextScaleTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TextScaleDialogFragmentTest {

    private val scaleBefore = FontScale.getInstance().scaleLiveData.value

    // The font scale is the app's: the next tests find it as it was.
    @After
    fun restoreScale() {
        FontScale.getInstance().scaleLiveData.value = scaleBefore
    }

    @Test
    fun movingTheBarAndConfirmingSetsTheFontScale() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Every text on the page follows the scale, not just the first one that observes it.
        val texts = List(2) { TextScaleTextView(activity) }
        val ownSizes = texts.map { it.textSize }
        activity.setContentView(LinearLayout(activity).apply { texts.forEach { addView(it) } })
        FontScale.getInstance().scaleLiveData.value = 1.2f
        val dialog = TextScaleDialogFragment()
        dialog.show(activity.supportFragmentManager, "text-scale")
        ShadowLooper.idleMainLooper()

        // The dialog's views are the first commit's PresenterView.
        val views: PresenterView = dialog.binding
        val seekBar = views.seekBar
        assertEquals(2, seekBar.max)
        // Opening shows the scale in use and keeps it (the bar's max is set in its layout, so setting it fires no change).
        assertEquals(1, seekBar.progress)
        assertTrue(views.loadingLayout.isSelected)
        assertEquals(1.2f, FontScale.getInstance().scaleLiveData.value)
        seekBar.progress = 2
        // Only the new size's label stays marked.
        assertTrue(views.contentLayout.isSelected && !views.loadingLayout.isSelected)
        views.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        // The bar already applied the scale; confirming closes the dialog.
        assertFalse(dialog.isAdded)

        assertEquals(1.3f, FontScale.getInstance().scaleLiveData.value)
        assertEquals(2, FontScale.getInstance().getScaleState())
        assertEquals(ownSizes.map { it * 1.3f }, texts.map { it.textSize })
    }

    @Test
    fun openingAtTheSmallSizeMarksItsLabel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FontScale.getInstance().scaleLiveData.value = 1f
        val dialog = TextScaleDialogFragment()
        dialog.show(activity.supportFragmentManager, "text-scale")
        ShadowLooper.idleMainLooper()

        val views: PresenterView = dialog.binding
        assertEquals(0, views.seekBar.progress)
        // The label marked is the one the layout places at the small end.
        assertTrue(dialog.requireView().findViewById<android.view.View>(app.R.id.text_scale_small_layout).isSelected)
        assertFalse(views.loadingLayout.isSelected)
        // Moving up from it leaves only the new size's label marked.
        views.seekBar.progress = 1
        assertTrue(views.loadingLayout.isSelected && !views.footerLayout.isSelected)
        // It rises from the bottom of the screen.
        assertEquals(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, dialog.dialog!!.window!!.attributes.gravity)
    }
}
