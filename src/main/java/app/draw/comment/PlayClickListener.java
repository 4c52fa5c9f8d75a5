package app.draw.comment;

import android.view.View;

import adsdk.ad.nativead.render.template.impl.DrawAd;

/**
 * A tap on a draw ad whose video the feed's player plays: pauses it and shows the play icon, or
 * plays it again.
 */
public class PlayClickListener implements View.OnClickListener {
    public final DrawAdNativeHolder holder;
    public final DrawAd drawAd;

    public PlayClickListener(DrawAdNativeHolder holder, DrawAd drawAd) {
        this.holder = holder;
        this.drawAd = drawAd;
    }

    @Override
    public void onClick(View view) {
        if (holder.playerView.OooOooO()) {
            holder.playerView.oooo00Oo();
            holder.playIcon.setVisibility(View.VISIBLE);
        } else {
            holder.startVideo();
        }
    }
}
