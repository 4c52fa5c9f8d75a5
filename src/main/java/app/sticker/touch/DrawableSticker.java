/*
 * Wraps a Drawable as a sticker whose size is the drawable's intrinsic size, and draws it through
 * the sticker's shared transform matrix.
 */
package app.sticker.touch;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * Sticker implementation with a {@link Drawable}
 */

public class DrawableSticker extends Sticker {
    public Drawable drawable;
    public Rect drawableBounds;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        // The bounds are fixed here from the intrinsic size; assigning a new drawable later keeps
        // these bounds.
        drawableBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    @NonNull
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Saving and restoring the canvas stops the sticker matrix from affecting later drawing on
        // the same canvas.
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(drawableBounds);
        drawable.draw(canvas);
        canvas.restore();
    }
}
