/*
 * Drawable sticker that also acts as a StickerActionListener by forwarding down, move and flip
 * events to an optional delegate. It also carries an action mode, a touch radius, and start
 * distance and angle values for gestures.
 */
package app.sticker.touch;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

public class ListenerDrawableSticker extends DrawableSticker implements StickerActionListener {
    public float startDistance;
    public float startAngle;
    public float touchRadius = 30;

    /**
     * Set from the constructor; StickerConstants.DEFAULT_ACTION is 0, the same as this default.
     */
    public int actionMode = 0;

    /**
     * Null by default, in which case every callback does nothing.
     */
    public StickerActionListener listener;

    public ListenerDrawableSticker(Drawable drawable, int actionMode) {
        super(drawable);
        this.actionMode = actionMode;
    }

    @Override
    public void onDown(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
        if (listener != null) {
            listener.onDown(stickerView, event);
        }
    }

    @Override
    public void onMove(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
        if (listener != null) {
            listener.onMove(stickerView, event);
        }
    }

    @Override
    public void onFlip(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
        if (listener != null) {
            listener.onFlip(stickerView, event);
        }
    }
}
