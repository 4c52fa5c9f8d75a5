/*
 * Checks that an AutoScaleTextView built in code, with no attributes, keeps its starting text size
 * once it is laid out 1000 by 100 px and given the short text "ok".
 */
package com.mc.cpyr.guide.view

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AutoScaleTextViewTest {

    @Test
    fun madeInCodeAndLaidOutItKeepsItsSizeForTextThatFits() {
        val view = AutoScaleTextView(ApplicationProvider.getApplicationContext())
        val size = view.textSize
        view.layout(0, 0, 1000, 100)
        view.text = "ok"
        // A delta of 0 means the size must stay exactly the same.
        assertEquals(size, view.textSize, 0f)
    }
}
