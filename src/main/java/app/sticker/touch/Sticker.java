/*
 * Base for stickers drawn in StickerView. Subclasses supply the size, the drawable and the
 * drawing, while this class holds the shared transform matrix, the flip flags and scratch arrays
 * reused for point mapping. getBoundPoints gives the four corners in local coordinates as x,y
 * pairs, ordered top-left, top-right, bottom-left, bottom-right when unflipped. mapPoints runs the
 * local center through the matrix into view coordinates.
 */
package app.sticker.touch;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * Sticker component for StickerView
 */

public abstract class Sticker {

    public boolean flipHorizontal;
    public boolean flipVertical;
    public final float[] matrixValues = new float[9];
    public final float[] boundPoints = new float[8];
    public final float[] centerPoint = new float[2];
    public final Matrix matrix = new Matrix();
    public final float[] mappedBoundPoints = new float[8];
    public final float[] tempPoints = new float[8];
    public final RectF bounds = new RectF();

    public abstract void draw(@NonNull Canvas canvas);

    @NonNull
    public abstract Drawable getDrawable();

    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * Fills points, which needs at least 8 slots, with the corners; the flip flags reorder the
     * pairs. For example, with only flipHorizontal set on a 100x50 sticker the order becomes
     * (0,50), (100,50), (0,0), (100,0).
     */
    public void getBoundPoints(float[] points) {
        if (flipVertical) {
            if (flipHorizontal) {
                points[0] = getWidth();
                points[1] = getHeight();

                points[2] = 0;
                points[3] = getHeight();

                points[4] = getWidth();
                points[5] = 0;

                points[6] = 0;
                points[7] = 0;
            } else {
                points[0] = getWidth();
                points[1] = 0;

                points[2] = 0;
                points[3] = 0;

                points[4] = getWidth();
                points[5] = getHeight();

                points[6] = 0;
                points[7] = getHeight();
            }
        } else {
            if (flipHorizontal) {
                points[0] = 0;
                points[1] = getHeight();

                points[2] = getWidth();
                points[3] = getHeight();

                points[4] = 0;
                points[5] = 0;

                points[6] = getWidth();
                points[7] = 0;
            } else {
                points[0] = 0;
                points[1] = 0;

                points[2] = getWidth();
                points[3] = 0;

                points[4] = 0;
                points[5] = getHeight();

                points[6] = getWidth();
                points[7] = getHeight();
            }
        }
    }

    public void getCenter(PointF targetCenter) {
        // The 1.0F factor forces float division, so odd sizes keep the half pixel: a width of 101
        // gives 50.5.
        targetCenter.set(1.0F * this.getWidth() / 2, 1.0F * this.getHeight() / 2);
    }

    public void mapPoints(PointF targetCenter, float[] targetBoundPoint, float[] mappedPoint) {
        this.getCenter(targetCenter);
        // center point
        mappedPoint[0] = targetCenter.x;
        mappedPoint[1] = targetCenter.y;
        // Matrix.mapPoints(dst, src) reads the local center from mappedPoint and writes the
        // transformed point into targetBoundPoint, so both need at least 2 slots and targetCenter
        // ends up in view coordinates.
        this.matrix.mapPoints(targetBoundPoint, mappedPoint);
        targetCenter.set(targetBoundPoint[0], targetBoundPoint[1]);
    }

}
