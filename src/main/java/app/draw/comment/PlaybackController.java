package app.draw.comment;

import android.os.CountDownTimer;

/**
 * The countdown over a draw ad's overlay. When it runs out, mode 2 clicks the overlay and any
 * other mode closes the ad. It pauses with the row and goes on from where it stood.
 */
public class PlaybackController {
    public CountDownTimer timer;
    /** Seconds left; 0 when no countdown runs. */
    public int remainingSeconds;
    public PlaybackCallback callback;
    public int mode;

    public void startCountdown(PlaybackCallback callback, int mode, int totalMs) {
        reset();
        this.callback = callback;
        this.mode = mode;
        remainingSeconds = totalMs / 1000;
        resume();
    }

    public void resume() {
        if (remainingSeconds <= 0 || timer != null) {
            return;
        }
        timer = new CountDownTimer(remainingSeconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingSeconds = (int) ((millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                remainingSeconds = 0;
                timer = null;
                if (callback == null) {
                    return;
                }
                if (mode == 2) {
                    callback.onClick();
                } else {
                    callback.onClose();
                }
            }
        };
        timer.start();
    }

    public void pause() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void reset() {
        pause();
        remainingSeconds = 0;
    }

    public interface PlaybackCallback {
        void onClose();

        void onClick();
    }
}
