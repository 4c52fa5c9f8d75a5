// Stand-in for the ByteDance content SDK (not served by any registry): the layer over a draw-feed
// video that hears its taps: one tap, or two for a like (whose hearts are not drawn here).
package com.bytedance.sdk.dp.core.view.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import sdk.content.feed.core.base.view.like.LikeAnimController;

public class DPLikeAnimLayout extends FrameLayout {
    public LikeAnimController OooOOO = new LikeAnimController();
    public boolean canShowLikeAnim;
    public Listener listener;
    private final GestureDetector detector;

    public DPLikeAnimLayout(Context context) {
        this(context, null);
    }

    public DPLikeAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) {
                    listener.onClick();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (canShowLikeAnim && listener != null) {
                    listener.onDoubleClick();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    public void setCanShowLikeAnim(boolean can) {
        canShowLikeAnim = can;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onClick();

        void onDoubleClick();
    }
}
