/*
 * Draws, measures and sizes a seek bar as if turned a quarter turn, so its track runs from bottom
 * (0) to top (max). Touch down and move set progress from the touch height and pass the result to
 * progressListener.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas c) {
        // Rotating by -90 degrees points the x axis upward, and shifting by -height brings the
        // drawing back inside the view with the track start at the bottom.
        c.rotate(-90);
        c.translate(-getHeight(), 0);

        super.onDraw(c);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Swapped specs make the superclass measure a horizontal bar as long as this view is tall,
        // and the next line swaps the result back.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    // A progress set in code (a pinch's zoom) places the thumb on the turned bar's length, as a touch does.
    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar leaves the touch unconsumed.
        if (!isEnabled())
            return false;

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The top of the view is max: with max 100 and height 400, y 100 gives 100 - 25 =
                // 75 and y 400 gives 0, and setProgress clamps touches outside the view.
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                OnProgressChangedListener listener = progressListener;
                if (listener != null) {
                    listener.onProgressChanged(getProgress());
                }

                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;

            default:
                break;
        }
        return true;
    }

    public void setOnProgressChanged(OnProgressChangedListener listener) {
        this.progressListener = listener;
    }

    public OnProgressChangedListener progressListener;

    public interface OnProgressChangedListener {
        void onProgressChanged(int progress);
    }
}
