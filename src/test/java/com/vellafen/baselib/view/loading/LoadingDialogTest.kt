/*
 * Shows a loading dialog on a live activity and checks that its text view displays the set
 * message, and hides itself once the message becomes empty while the dialog is already showing.
 */
package com.vellafen.baselib.view.loading

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {

    @Test
    fun showsItsMessageAndHidesItWhenEmpty() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = LoadingDialog(activity)
        // The message is set before show(), so the text view found after showing must already
        // carry it.
        dialog.setMessage("Loading")

        dialog.show()

        assertTrue(dialog.isShowing)
        // in the middle of the screen
        assertEquals(Gravity.CENTER, dialog.window!!.attributes.gravity)
        val text = dialog.findViewById<TextView>(R.id.loading_text_tv)
        assertEquals(View.VISIBLE, text.visibility)
        assertEquals("Loading", text.text.toString())
        // An empty message set after showing checks that visibility follows the message live, not
        // only at show time.
        dialog.setMessage("")
        assertEquals(View.GONE, text.visibility)
    }
}
