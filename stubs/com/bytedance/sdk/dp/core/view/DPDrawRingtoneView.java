// Stand-in for the ByteDance content SDK (not served by any registry): the ringtone title of a
// draw-feed video.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DPDrawRingtoneView extends TextView {

    public DPDrawRingtoneView(Context context) {
        super(context);
    }

    public DPDrawRingtoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        setText(title);
    }
}
