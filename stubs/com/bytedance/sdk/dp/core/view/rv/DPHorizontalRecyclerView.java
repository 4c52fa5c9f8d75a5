// Stand-in for the ByteDance content SDK (not served by any registry): the card's horizontal list.
package com.bytedance.sdk.dp.core.view.rv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class DPHorizontalRecyclerView extends RecyclerView {
    public DPHorizontalRecyclerView(Context context) {
        super(context);
    }

    public DPHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
