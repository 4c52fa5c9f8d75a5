package com.bytedance.sdk.dp.core.view.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the content SDK's dislike dialog root: a LinearLayout that keeps the panel view
 * and the listener given to it.
 */
public class DPDislikeDialogLinear extends LinearLayout {
    public android.view.View listenerView;
    public o00o00o listener;

    public DPDislikeDialogLinear(Context context) {
        super(context);
    }

    public DPDislikeDialogLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListenerView(android.view.View view) {
        listenerView = view;
    }

    public void setListener(o00o00o listener) {
        this.listener = listener;
    }

    /** Listener of the dialog root; declares nothing. */
    public interface o00o00o {
    }
}
