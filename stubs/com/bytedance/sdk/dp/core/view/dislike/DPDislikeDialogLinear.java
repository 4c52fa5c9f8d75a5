// Stand-in for the ByteDance content (DP) SDK, which no registry serves: its dislike dialog root, a LinearLayout
// that takes the panel view and the listener given to it; the listener declares nothing to tell, so neither is kept.
package com.bytedance.sdk.dp.core.view.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DPDislikeDialogLinear extends LinearLayout {
    public DPDislikeDialogLinear(Context context) {
        super(context);
    }

    public DPDislikeDialogLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListenerView(android.view.View view) {
    }

    public void setListener(o00o00o listener) {
    }

    /** Listener of the dialog root; declares nothing. */
    public interface o00o00o {
    }
}
