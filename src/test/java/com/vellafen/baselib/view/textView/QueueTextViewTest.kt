/*
 * Builds a QueueTextView from a hand-made attribute set and checks that its first three children,
 * in order, take the first text, the second text colour and the end text from those attributes.
 */
package com.vellafen.baselib.view.textView

import android.app.Activity
import android.graphics.Color
import android.widget.TextView
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QueueTextViewTest {

    @Test
    fun showsTheTextsAndColoursThatItsAttributesDeclare() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A six-digit colour is read as fully opaque, so #FF0000 gives 0xFFFF0000, the same int as
        // Color.RED.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.first_text, "Cleaned")
            .addAttribute(R.attr.second_textColor, "#FF0000")
            .addAttribute(R.attr.end_text, "MB")
            .build()

        val view = QueueTextView(activity, attrs)

        assertEquals("Cleaned", (view.getChildAt(0) as TextView).text.toString())
        assertEquals(Color.RED, (view.getChildAt(1) as TextView).currentTextColor)
        assertEquals("MB", (view.getChildAt(2) as TextView).text.toString())
    }
}
