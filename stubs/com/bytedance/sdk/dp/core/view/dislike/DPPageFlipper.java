// Stand-in for the ByteDance content (DP) SDK, which no registry serves: its dislike page flipper: slots map to
// child views, each slot keeps its child's measured height, and one slot's child shows at a time.
package com.bytedance.sdk.dp.core.view.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.dislike.dialog.DislikeLayoutListener;

public class DPPageFlipper extends FrameLayout implements DislikeLayoutListener {
    public boolean o0O00Oo;
    public DislikeLayoutListener.Listener OooOOO;
    public int o0O00OOo;
    /** child index of each slot, -1 when empty */
    public int[] oooo00Oo;
    /** slot shown, in its first cell */
    public int[] o0o0O0oo;
    /** measured height of each slot */
    public int[] OooOooO;

    public DPPageFlipper(Context context) {
        super(context);
    }

    public DPPageFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Prepares a slot: joins it to its child, if there is one, and records its height. */
    public void ooooOOo(int slot) {
        if (slot >= getChildCount()) {
            oooo00Oo[slot] = -1;
            OooOooO[slot] = 0;
            return;
        }
        View child = getChildAt(slot);
        child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        oooo00Oo[slot] = slot;
        OooOooO[slot] = child.getMeasuredHeight();
    }

    /** Shows the child of one slot and hides the others. */
    public void o00o00o(int slot) {
        o0o0O0oo[0] = slot;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == oooo00Oo[slot] ? VISIBLE : GONE);
        }
    }
}
