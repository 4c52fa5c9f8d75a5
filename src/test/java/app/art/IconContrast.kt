package app.art

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.ImageView
import androidx.core.graphics.ColorUtils

// WCAG's contrast of an icon's shape, laid on white, with the white: a control's graphic needs 3:1.
fun ImageView.contrastOnWhite(): Double {
    val bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, 48, 48)
    drawable.draw(Canvas(bitmap))
    val shape = IntArray(48 * 48).also { bitmap.getPixels(it, 0, 48, 0, 0, 48, 48) }.filter { Color.alpha(it) >= 128 }
    return 1.05 / (shape.map { Color.luminance(ColorUtils.compositeColors(it, Color.WHITE)) }.average() + 0.05)
}
