// Stand-in for the ByteDance content SDK (not served by any registry): its video view. No video
// is decoded here: it keeps the source and the play state and tells its listener of them.
package com.bytedance.sdk.dp.core.vod;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

import feed.model.VideoInfo;

import app.content.feed.module.media.player.PlayerCallback;

public class DPPlayerView extends FrameLayout {
    /** The player's source. */
    public final Source oooo00Oo = new Source();
    public PlayerCallback listener;
    public boolean playing;
    public boolean prepared;
    /** Where it plays, and the video's length, in ms; no video is decoded, so both stay as set. */
    public long position;
    public long duration;

    public DPPlayerView(Context context) {
        super(context);
    }

    public DPPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoListener(PlayerCallback callback) {
        listener = callback;
    }

    public void setLooping(boolean loop) {
    }

    /** Plays this video (its url) from its start. */
    public void setUrl(VideoInfo video) {
        o00o00o();
        position = 0L;
        if (video != null) {
            oooo00Oo.o00o00o(video.url, null);
        }
    }

    public long getCurrentPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }

    /** How long it played in all since its source was set. */
    public long getWatchedDuration() {
        return position;
    }

    public void seekTo(long to) {
        position = to;
        if (listener != null) {
            listener.onProgress(to);
        }
    }

    /** Starts playing the source: prepares it first, then resumes after a pause. */
    public void o0O00OOo() {
        if (oooo00Oo.url == null || playing) {
            return;
        }
        playing = true;
        if (!prepared) {
            prepared = true;
            if (listener != null) {
                listener.onPrepared();
                listener.onStarted();
            }
        } else if (listener != null) {
            listener.onInfo(-41, 0);
        }
    }

    /** Pauses. */
    public void oooo00Oo() {
        if (playing) {
            playing = false;
            if (listener != null) {
                listener.onInfo(-42, 0);
            }
        }
    }

    /** Pauses where it is, as when the item leaves the screen. */
    public void o000oooO() {
        oooo00Oo();
    }

    /** Whether it plays. */
    public boolean OooOooO() {
        return playing;
    }

    /** Stops and lets the source go. */
    public void oOoOo0O0() {
        playing = false;
        prepared = false;
    }

    /** Takes the source back to its start. */
    public void o0O00Oo() {
        prepared = false;
    }

    /** Resets the view for another item. */
    public void o00o00o() {
        oOoOo0O0();
        oooo00Oo.url = null;
    }

    /** The source of the player. */
    public static class Source {
        public String url;

        public void o00o00o(String url, Map<String, String> headers) {
            this.url = url;
        }
    }
}
