// Stand-in for the ByteDance content SDK (not served by any registry): what its video player
// tells the view that plays through it.
package app.content.feed.module.media.player;

public interface PlayerCallback {
    default void onBufferUpdate(int progress, int secondProgress) {
    }

    /** Playing began: onPlayStart() for the views that name it so. */
    default void onStarted() {
        onPlayStart();
    }

    default void onPlayStart() {
    }

    default void onVideoSizeChanged(int width, int height) {
    }

    void onError(int errorCode, String errorMessage, Throwable throwable);

    void onCompletion();

    void onProgress(long position);

    /** what -42 tells of a pause, -41 of a resume. */
    void onInfo(int what, int extra);

    void onPrepared();
}
