package app.sticker.touch;

/**
 * Action that mirrors the current sticker, inherited from {@link StickerActionAdapter}.
 */

public class DefaultStickerAction extends StickerActionAdapter {

    public DefaultStickerAction() {
    }

}
