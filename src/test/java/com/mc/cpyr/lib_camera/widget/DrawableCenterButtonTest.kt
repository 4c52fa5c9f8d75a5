/*
 * Checks DrawableCenterButton with no side drawable. The button is measured, laid out and drawn
 * into a 200 by 80 px bitmap, since the right padding is only checked after a real draw. The right
 * padding is then expected to equal the width the text leaves unused.
 */
package com.mc.cpyr.lib_camera.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawableCenterButtonTest {

    @Test
    fun aButtonWithNoSideDrawableDrawsItsTextCentred() {
        val button = DrawableCenterButton(ApplicationProvider.getApplicationContext(), Robolectric.buildAttributeSet().build())
        button.text = "shot"
        button.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY))
        button.layout(0, 0, 200, 80)

        button.draw(Canvas(Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888)))
        // For text measuring 40 px, the expected right padding is 200 − 40 = 160 px.
        assertEquals((200 - button.paint.measureText("shot")).toInt(), button.paddingRight)
    }
}
