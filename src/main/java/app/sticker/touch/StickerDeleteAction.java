/*
 * Action that, on flip, records the event and then removes the view's current sticker from its
 * list, clearing the selection and redrawing; down and move do nothing.
 */
package app.sticker.touch;

import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

import java.util.HashMap;

import app.debug.EventDispatcher;
import app.codec.text.core.keyed.KeyedDecoder;
import app.storage.ad.AdTracker;
import app.camera.face.permission.DatabaseHolder;
import support.strings.StringDecoder;

public class StickerDeleteAction implements StickerActionListener {
    @Override
    public void onDown(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
    }

    @Override
    public void onMove(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
    }

    @Override
    public void onFlip(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
        // Uses the same recording sequence as the other actions: a one-entry map for
        // EventDispatcher.broadcast, an AdTracker report and an inserted event row.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put(KeyedDecoder.decodeWithKey(new byte[]{}, 213)
                , StringDecoder.decodeString(new byte[]{}, 124));

        AdTracker.INSTANCE.reportEvent();
        EventDispatcher.broadcast(KeyedDecoder.decodeWithKey(new byte[]{}, 202), paramsMap);
        DatabaseHolder holder = DatabaseHolder.INSTANCE;
        DatabaseHolder.getDatabase().insertEvent(StringDecoder.decodeString(new byte[]{}, 62));

        Sticker removeSticker = stickerView.currentSticker;
        // The contains check also filters out a null current sticker unless the list holds null;
        // when the sticker is not found, only a debug log line is written and nothing is redrawn.
        if (stickerView.stickers.contains(removeSticker)) {
            stickerView.stickers.remove(removeSticker);
            if (stickerView.currentSticker == removeSticker) {
                // Clearing the selection stops the view from acting on a sticker it no longer
                // holds.
                stickerView.currentSticker = null;
            }
            stickerView.invalidate();
        } else {
            Log.d(KeyedDecoder.decodeWithKey(new byte[]{}, 95),
                    KeyedDecoder.decodeWithKey(new byte[]{}, 148));
        }
    }
}
