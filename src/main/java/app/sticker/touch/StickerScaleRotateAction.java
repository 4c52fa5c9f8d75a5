/*
 * Action that scales and rotates the current sticker as a pointer moves, measured against the
 * pivot stored in the view's replyPage. On flip it records an event and notifies the view's
 * operation listener; down does nothing.
 */
package app.sticker.touch;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

import java.util.HashMap;

import app.debug.EventDispatcher;
import app.codec.text.core.keyed.KeyedDecoder;
import app.storage.ad.AdTracker;
import app.camera.face.permission.DatabaseHolder;
import support.strings.StringDecoder;

public class StickerScaleRotateAction implements StickerActionListener {
    @Override
    public void onDown(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
    }

    @Override
    public void onMove(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
        // Each move rebuilds the transform from the matrix saved in dragView rather than the
        // current one, so changes do not accumulate. With startDistance 100 and startAngle 30, a
        // touch 150 px from the pivot at 75 degrees gives dragView scaled by 1.5 and rotated by 45
        // degrees about replyPage. A startDistance of 0 makes the scale factor infinite or NaN.
        if (stickerView.currentSticker != null) {
            float newDistance = stickerView.calculateDistance(stickerView.replyPage.x,
                    stickerView.replyPage.y, event.getX(), event.getY());
            float newAngle = stickerView.calculateAngle(stickerView.replyPage.x,
                    stickerView.replyPage.y, event.getX(), event.getY());

            stickerView.tempMatrix.set(stickerView.dragView);
            stickerView.tempMatrix.postScale(newDistance / stickerView.startDistance,
                    newDistance / stickerView.startDistance, stickerView.replyPage.x, stickerView.replyPage.y);
            stickerView.tempMatrix.postRotate(newAngle - stickerView.startAngle,
                    stickerView.replyPage.x,
                    stickerView.replyPage.y);
            stickerView.currentSticker.matrix.set(stickerView.tempMatrix);
        }
    }

    @Override
    public void onFlip(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
        // Without an operation listener nothing happens, not even the event recording.
        if (stickerView.getOnStickerOperationListener() != null) {
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put(KeyedDecoder.decodeWithKey(new byte[]{}, 99)
                    , StringDecoder.decodeString(new byte[]{}, 204));

            AdTracker.INSTANCE.reportEvent();
            EventDispatcher.broadcast(KeyedDecoder.decodeWithKey(new byte[]{}, 243), paramsMap);
            DatabaseHolder holder = DatabaseHolder.INSTANCE;
            DatabaseHolder.getDatabase().insertEvent(StringDecoder.decodeString(new byte[]{}, 150));

            stickerView.getOnStickerOperationListener().onStickerFlipped(stickerView.getCurrentSticker());
        }
    }
}
