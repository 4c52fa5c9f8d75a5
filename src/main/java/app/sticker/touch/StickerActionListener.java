/*
 * Callbacks a sticker action receives from StickerView for touch down, move and flip, each given
 * the view and the triggering MotionEvent.
 */
package app.sticker.touch;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

public interface StickerActionListener {
    void onDown(@NonNull StickerView stickerView, @NonNull MotionEvent event);

    void onMove(@NonNull StickerView stickerView, @NonNull MotionEvent event);

    void onFlip(@NonNull StickerView stickerView, @NonNull MotionEvent event);
}
