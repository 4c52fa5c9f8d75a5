package com.bytedance.sdk.dp.core.view.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for the content SDK's dislike panel layout: a RelativeLayout that holds the callback
 * told when the user makes a choice.
 */
public class DPDislikeRelativeLayout extends RelativeLayout {
    public o00o00o callback;

    public DPDislikeRelativeLayout(Context context) {
        super(context);
    }

    public DPDislikeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(o00o00o callback) {
        this.callback = callback;
    }

    /** Told of the user's choice. */
    public interface o00o00o {
        void a();
    }
}
