package app.draw.comment;

import android.view.View;

import adsdk.ad.nativead.render.template.impl.DrawAd;

/**
 * A click on the overlay that a draw ad shows over its video: a click on the ad.
 */
public class OverClickListener implements View.OnClickListener {
    public final DrawAdNativeHolder holder;
    public final DrawAd drawAd;
    public final int position;

    public OverClickListener(DrawAdNativeHolder holder, DrawAd drawAd, int position) {
        this.holder = holder;
        this.drawAd = drawAd;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        new DrawCommentAdListener(holder).onAdViewClick(view, drawAd);
    }
}
