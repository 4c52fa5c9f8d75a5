// Stand-in for the ByteDance content (DP) SDK, which no registry serves: its dislike panel layout, a
// RelativeLayout that holds the callback told when the user makes a choice.
package com.bytedance.sdk.dp.core.view.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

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
