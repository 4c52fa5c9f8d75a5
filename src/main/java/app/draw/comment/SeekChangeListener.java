/*
 * Seek bar listener: touch start calls seekLayout.o0OoO00o(true), and release calls it with false
 * and then seeks the player to the bar's progress. Moves during the drag are ignored.
 */
package app.draw.comment;

import android.widget.SeekBar;

/**
 * Moves the holder's video to where the user lets go of its seek bar.
 */
public class SeekChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final DrawVideoHolder holder;

    public SeekChangeListener(DrawVideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        holder.seekLayout.o0OoO00o(true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        holder.seekLayout.o0OoO00o(false);
        // With no player view the seek is skipped, though the layout call above still runs.
        if (holder.playerView != null) {
            holder.playerView.seekTo(seekBar.getProgress());
        }
    }
}
