// Stand-in for the ByteDance content SDK (not served by any registry): the loading line of a
// draw-feed video. Its row builds and runs the animators; ooooOOo hides the line.
package com.bytedance.sdk.dp.core.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DPDrawLineBar extends View {
    /** The running line (0 to 200), the fade-in, and the fade-out. */
    public ValueAnimator o0o0O0oo;
    public ObjectAnimator o0O00Oo;
    public ObjectAnimator OooOOO;
    /** What fades: the line itself. */
    public View oooo00Oo = this;
    /** Moves the line with the running animator. */
    public ValueAnimator.AnimatorUpdateListener ooOO00O0 = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            setScaleX(((Integer) animation.getAnimatedValue()) / 200f);
        }
    };

    public DPDrawLineBar(Context context) {
        super(context);
    }

    public DPDrawLineBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the running line over again. */
    public void o0OoO00o() {
        if (o0o0O0oo != null) {
            o0o0O0oo.cancel();
            o0o0O0oo.start();
        }
    }

    /** Stops the animators and hides the line. */
    public void ooooOOo() {
        if (o0o0O0oo != null) {
            o0o0O0oo.cancel();
        }
        if (o0O00Oo != null) {
            o0O00Oo.cancel();
        }
        setVisibility(GONE);
    }
}
