// Stand-in for the ByteDance content SDK (not served by any registry): the draw comment sheet's
// container. Dragging it down by more than a third of its height closes the sheet.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class DPDrawDragView extends FrameLayout {
    private DragListener listener;
    private float downY;

    public DPDrawDragView(Context context) {
        super(context);
    }

    public DPDrawDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(DragListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null
                && event.getY() - downY > getHeight() / 3f) {
            listener.onDragClose();
            listener.a();
        }
        return super.onTouchEvent(event);
    }

    /** Told when a drag closes the sheet; the two comment pages take it under two names. */
    public interface DragListener {
        default void onDragClose() {
        }

        default void a() {
        }
    }
}
