// Stand-in for the ByteDance content SDK (not served by any registry): the like (heart) button of a
// draw-feed video: a tap flips its state and tells its listener.
package com.bytedance.sdk.dp.core.view.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DPLikeButton extends ImageView {
    /** Whether it shows liked. */
    public boolean OooOOO;
    public OnLikeListener listener;

    public DPLikeButton(Context context) {
        this(context, null);
    }

    public DPLikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            setLiked(!OooOOO);
            if (listener != null) {
                if (OooOOO) {
                    listener.liked(this);
                } else {
                    listener.unLiked(this);
                }
            }
        });
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.listener = listener;
    }

    public void setLiked(boolean liked) {
        OooOOO = liked;
        setSelected(liked);
    }

    /** Stops its animation. */
    public void ooooOOo() {
        clearAnimation();
    }

    public interface OnLikeListener {
        void liked(DPLikeButton button);

        void unLiked(DPLikeButton button);
    }
}
