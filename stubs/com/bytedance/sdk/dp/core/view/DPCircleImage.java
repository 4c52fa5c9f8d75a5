// Stand-in for the ByteDance content SDK (not served by any registry): its round avatar image,
// here a plain ImageView.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DPCircleImage extends ImageView {

    public DPCircleImage(Context context) {
        super(context);
    }

    public DPCircleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
