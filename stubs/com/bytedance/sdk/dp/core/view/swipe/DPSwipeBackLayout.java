// Stand-in for the ByteDance content SDK (not served by any registry): a layout that closes its
// page when its content is swiped to the right past half its width, if the gesture is on.
package com.bytedance.sdk.dp.core.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DPSwipeBackLayout extends FrameLayout {
    private final List<SwipeListener> listeners = new ArrayList<>();
    private boolean gestureEnabled = true;
    private View contentView;
    private float downX;

    public DPSwipeBackLayout(Context context) {
        super(context);
    }

    public DPSwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableGesture(boolean enable) {
        gestureEnabled = enable;
    }

    /** This stand-in draws no edge shadow. */
    public void setEnableShadow(boolean enable) {
    }

    public void setContentView(View view) {
        contentView = view;
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!gestureEnabled || contentView == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            boolean close = event.getX() - downX > getWidth() / 2f;
            for (SwipeListener listener : new ArrayList<>(listeners)) {
                listener.onSwipeRelease();
                listener.b();
                if (close) {
                    listener.onSwipeClose();
                    listener.a();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /** Swipe events; the two comment pages implement them under two sets of names. */
    public interface SwipeListener {
        default void onScroll(int edgeFlag, float scrollPercent) {
        }

        default void onStateChange(int state) {
        }

        default void onSwipeClose() {
        }

        default void onSwipeRelease() {
        }

        default void a(int state) {
        }

        default void a() {
        }

        default void b() {
        }
    }

    /** Events of a swipe that closes a whole activity. */
    public interface OnSwipeListener {
        void onSwipeScroll(int edgeFlag, float scrollPercent);

        void onSwipeRelease();

        void makeTranslucent(int edgeFlag);

        void finishActivity();
    }
}
