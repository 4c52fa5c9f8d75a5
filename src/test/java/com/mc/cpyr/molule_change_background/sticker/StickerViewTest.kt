/*
 * Places a 100×100 DrawableSticker on a 400×400 StickerView and drives it with synthetic
 * MotionEvents sent straight to onTouchEvent. centreOf maps the sticker's own centre through its
 * matrix, so each check reads the sticker's position or scale after a gesture: centred when added,
 * moved by a drag, deselected by a touch beside it, scaled by one corner icon and removed by the
 * other.
 */
package com.mc.cpyr.molule_change_background.sticker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import app.sticker.touch.DrawableSticker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StickerViewTest {

    /**
     * Down and event times are both 0; the result is onTouchEvent's consumed flag.
     */
    private fun touch(view: StickerView, action: Int, x: Float, y: Float): Boolean =
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    private fun centreOf(sticker: DrawableSticker): FloatArray {
        val centre = FloatArray(2)
        // The sticker's own centre (50, 50) mapped to view coordinates.
        sticker.matrix.mapPoints(centre, floatArrayOf(sticker.width / 2f, sticker.height / 2f))
        return centre
    }

    @Test
    fun placesAStickerInTheMiddleDragsItAndDeletesIt() {
        val context = RuntimeEnvironment.getApplication()
        val view = StickerView(context)
        // Measure and layout give the view the size that new stickers are centred in.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 400)
        val sticker = DrawableSticker(BitmapDrawable(context.resources, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))

        view.addSticker(sticker, 1)
        assertSame(sticker, view.currentSticker)
        assertEquals(200f, centreOf(sticker)[0], 0.5f)
        assertEquals(200f, centreOf(sticker)[1], 0.5f)

        // A down on the sticker's centre hits it and is consumed.
        assertTrue(touch(view, MotionEvent.ACTION_DOWN, 200f, 200f))
        // A move of (50, 30) carries the centre from (200, 200) to (250, 230).
        touch(view, MotionEvent.ACTION_MOVE, 250f, 230f)
        assertEquals(250f, centreOf(sticker)[0], 0.5f)
        assertEquals(230f, centreOf(sticker)[1], 0.5f)

        // A touch beside the sticker drops its selection and draws it again without the icons.
        view.draw(Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)))
        assertFalse(touch(view, MotionEvent.ACTION_DOWN, 5f, 5f))
        assertNull(view.currentSticker)
        assertTrue(view.isDirty)

        // Selects the sticker again at its new centre.
        touch(view, MotionEvent.ACTION_DOWN, 250f, 230f)
        // The scale icon at the bottom right corner doubles the sticker as it is dragged twice as far from the centre.
        touch(view, MotionEvent.ACTION_DOWN, 350f, 330f)
        // Before this move the sticker stands at scale 2 (corner at (350, 330), 100 px from centre
        // (250, 230) on each axis); the move to (450, 430) doubles that distance.
        touch(view, MotionEvent.ACTION_MOVE, 450f, 430f)
        touch(view, MotionEvent.ACTION_UP, 450f, 430f)
        // 100 local px mapping to 400 means a total scale of 4: the scale of 2 it was added with,
        // doubled.
        assertEquals(400f, sticker.matrix.mapRadius(100f), 0.5f)
        // Scaling is about the centre, so x stays at 250.
        assertEquals(250f, centreOf(sticker)[0], 0.5f)

        // A tap on the delete icon at the top left corner takes the sticker off.
        touch(view, MotionEvent.ACTION_DOWN, 50f, 30f)
        // At scale 4 about (250, 230), the top left corner, and its delete icon, lie at (50, 30).
        touch(view, MotionEvent.ACTION_UP, 50f, 30f)
        assertTrue(view.stickers.isEmpty())
        assertNull(view.currentSticker)
    }
}
