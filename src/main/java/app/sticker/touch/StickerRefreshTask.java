/*
 * Runnable that adds a given sticker to a StickerView at a fixed index when run, so the insert can
 * be posted and done later.
 */
package app.sticker.touch;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

public class StickerRefreshTask implements Runnable {
    public final StickerView view;
    public final Sticker sticker;
    public final int index;

    public StickerRefreshTask(StickerView view, Sticker sticker, int index) {
        this.view = view;
        this.sticker = sticker;
        this.index = index;
    }

    @Override
    public void run() {
        view.addSticker(sticker, index);
    }
}
