/*
 * Base listener whose down and move handlers do nothing. Its flip handler records an event, then
 * mirrors the current sticker in place around its center and redraws the view.
 */
package app.sticker.touch;

import android.graphics.Matrix;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

import java.util.HashMap;

import app.debug.EventDispatcher;
import app.codec.text.core.keyed.KeyedDecoder;
import app.storage.ad.AdTracker;
import app.camera.face.permission.DatabaseHolder;
import support.strings.StringDecoder;

public abstract class StickerActionAdapter implements StickerActionListener {
    @Override
    public void onDown(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
    }

    @Override
    public void onMove(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
    }

    @Override
    public void onFlip(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
        // Before touching the sticker, it records the action: a one-entry map passed to
        // EventDispatcher.broadcast, a report to AdTracker, and an event row inserted through
        // DatabaseHolder.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put(StringDecoder.decodeString(new byte[]{}, 43)
                , KeyedDecoder.decodeWithKey(new byte[]{}, 30));

        AdTracker.INSTANCE.reportEvent();
        EventDispatcher.broadcast(KeyedDecoder.decodeWithKey(new byte[]{}, 21), paramsMap);
        DatabaseHolder holder = DatabaseHolder.INSTANCE;
        DatabaseHolder.getDatabase().insertEvent(KeyedDecoder.decodeWithKey(new byte[]{}, 85));

        Sticker currentSticker = stickerView.currentSticker;
        if (currentSticker != null) {
            // getCenter writes local coordinates into the view's replyPage point, which then
            // serves as the pivot for preScale(-1, 1), negating x about the center before the
            // existing transform is applied.
            currentSticker.getCenter(stickerView.replyPage);
            Matrix matrix = currentSticker.matrix;
            matrix.preScale(-1, 1, stickerView.replyPage.x, stickerView.replyPage.y);
            currentSticker.flipVertical = !currentSticker.flipVertical;
            stickerView.invalidate();
        }
    }
}
