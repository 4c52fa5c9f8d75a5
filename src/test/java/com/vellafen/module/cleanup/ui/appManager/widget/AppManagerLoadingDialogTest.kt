/*
 * Shows the app manager's loading dialog, checks that its spinner image has a drawable, and checks
 * that dismissing the dialog leaves no animation attached to the spinner.
 */
package com.vellafen.module.cleanup.ui.appManager.widget

import android.app.Activity
import android.widget.ImageView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppManagerLoadingDialogTest {

    @Test
    fun showsItsSpinnerAndClearsTheSpinOnDismiss() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = AppManagerLoadingDialog(activity)
        dialog.show()
        assertTrue(dialog.isShowing)
        val spinner = dialog.findViewById<ImageView>(net.pgdandroidix.mlctsfactor.R.id.iv_loading)
        assertNotNull(spinner.drawable)

        // An animation is started here so that dismiss has one to clear, whatever the dialog
        // starts itself.
        spinner.startAnimation(android.view.animation.AlphaAnimation(0f, 1f))
        dialog.dismiss()
        assertFalse(dialog.isShowing)
        assertNull(spinner.animation)
    }
}
