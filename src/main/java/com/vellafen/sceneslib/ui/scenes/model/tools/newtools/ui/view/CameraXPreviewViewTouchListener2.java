/*
 * Turns raw touches on a view into four callbacks: double tap, long press and confirmed single tap
 * with their coordinates, and a pinch's scale factor. The constructor wraps the two listener
 * fields in a GestureDetector and a ScaleGestureDetector. onTouch feeds every event to the scale
 * detector first and to the gesture detector only while no pinch is in progress, so pinching
 * fingers do not also produce taps. Each listener forwards only when touchCallback is non-null.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class CameraXPreviewViewTouchListener2 implements View.OnTouchListener {

    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;

    public TouchCallback touchCallback;

    public ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // This is the ratio of the finger span now to the span at the previous scale event, so
            // it is relative per event: spreading from 200 to 220 pixels gives 1.1.
            float scaleFactor = detector.getScaleFactor();
            if (touchCallback != null) {
                touchCallback.onScale2(scaleFactor);
            }
            return true;
        }
    };

    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (touchCallback != null) {
                touchCallback.onDoubleTap2(e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (touchCallback != null) {
                touchCallback.onLongPress2(e.getX(), e.getY());
            }
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (touchCallback != null) {
                touchCallback.onSingleTapConfirmed2(e.getX(), e.getY());
            }
            return true;
        }
    };


    public CameraXPreviewViewTouchListener2(Context context) {
        // Field initializers run before this body, so both listeners already exist here.
        gestureDetector = new GestureDetector(context, gestureListener);
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        scaleDetector.onTouchEvent(motionEvent);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(motionEvent);
        }
        // Consuming every event, the first down included, keeps the rest of the gesture coming to
        // this listener.
        return true;
    }

    public interface TouchCallback {
        void onDoubleTap2(float x, float y);

        void onLongPress2(float x, float y);

        void onSingleTapConfirmed2(float x, float y);

        void onScale2(float scale);
    }
}
