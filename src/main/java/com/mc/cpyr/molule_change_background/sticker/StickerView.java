/*
 * Stickers are kept in a list in drawing order. dispatchDraw paints the children, then every
 * sticker, then the icons, each centred on a corner of the selected sticker. On a down event,
 * touch handling checks the icons first and then the stickers from the top. It records the
 * sticker's matrix, centre, distance and angle at that moment. Moves are then handed to the icon
 * that was hit, or else drag the sticker by the offset from the down point. An up on an icon is
 * handed to that icon.
 */
package com.mc.cpyr.molule_change_background.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mc.cpyr.molule_change_background.R;

import java.util.ArrayList;
import java.util.List;

import app.sticker.touch.DefaultStickerAction;
import app.sticker.touch.ListenerDrawableSticker;
import app.sticker.touch.Sticker;
import app.sticker.touch.StickerActionListener;
import app.sticker.touch.StickerDeleteAction;
import app.sticker.touch.StickerRefreshTask;
import app.sticker.touch.StickerScaleRotateAction;

/**
 * View that holds stickers: draws them, picks one on touch and drags it. In edit mode the selected
 * sticker shows its icons at its corners: delete, flip, and scale and rotate, each handing its touch
 * on to its action.
 */
public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerFlipped(@NonNull Sticker sticker);
    }

    /**
     * The last sticker is drawn on top, and findSticker searches from the end so that the topmost
     * one wins a touch.
     */
    public final List<Sticker> stickers = new ArrayList<>();
    /**
     * The selected sticker's centre in view coordinates, taken at each down event.
     */
    public final PointF replyPage = new PointF();
    public final Matrix tempMatrix = new Matrix();
    /**
     * A copy of the sticker's matrix at the down event; moves are applied to this copy, so each
     * move uses the total offset since down, not a step.
     */
    public final Matrix dragView = new Matrix();
    /**
     * Scratch array passed to mapPoints.
     */
    public final float[] point = new float[2];
    public Sticker currentSticker;
    /**
     * Distance and angle from the sticker's centre to the down point, set on every down that hits
     * a sticker.
     */
    public float startDistance;
    public float startAngle;
    public float downX;
    public float downY;
    /**
     * When false, the icons are neither drawn nor hit-tested, though stickers still drag.
     */
    public boolean editMode = true;
    /** Set by the edit page once the picture is saved. */
    public boolean bgIsTransparent;
    private OnStickerOperationListener onStickerOperationListener;
    /** The icons; each one's actionMode is the corner it sits at, in Sticker.getBoundPoints' order. */
    public final List<ListenerDrawableSticker> icons = new ArrayList<>();
    /**
     * The icon hit by the current gesture's down event; it is cleared on up.
     */
    @Nullable
    private ListenerDrawableSticker currentIcon;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The view draws content of its own, the stickers, which FrameLayout's default setting
        // does not expect.
        setWillNotDraw(false);
        // Corners 0, 1 and 3 in getBoundPoints order receive icons; corner 2 has none.
        addIcon(R.drawable.sticker_icon_delete, 0, new StickerDeleteAction());
        addIcon(R.drawable.sticker_icon_flip, 1, new DefaultStickerAction());
        addIcon(R.drawable.sticker_icon_scale, 3, new StickerScaleRotateAction());
    }

    private void addIcon(int drawableId, int corner, StickerActionListener action) {
        ListenerDrawableSticker icon = new ListenerDrawableSticker(ContextCompat.getDrawable(getContext(), drawableId), corner);
        icon.listener = action;
        icons.add(icon);
    }

    @Nullable
    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    /** The selected sticker, as the edit page names it; null draws none selected. */
    @Nullable
    public Sticker getDrawPosition() {
        return currentSticker;
    }

    public void setDrawPosition(@Nullable Sticker sticker) {
        currentSticker = sticker;
    }

    @Nullable
    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public void setOnStickerOperationListener(@Nullable OnStickerOperationListener listener) {
        onStickerOperationListener = listener;
    }

    public void addSticker(@NonNull Sticker sticker, int position) {
        // Before layout, width or height is zero and the scale below would divide by it, so the
        // add is posted to run later in the message queue instead.
        if (getWidth() == 0 || getHeight() == 0) {
            post(new StickerRefreshTask(this, sticker, position));
            return;
        }
        addStickerImmediately(sticker, position);
    }

    public void addStickerImmediately(@NonNull Sticker sticker, int position) {
        // Fits the sticker into half the view. For example, a 1000x800 view and a 500x500 sticker
        // give min(2, 1.6) / 2 = 0.8, so the sticker shows at 400x400.
        float scale = Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()) / 2;
        sticker.matrix.reset();
        // Centring first and then scaling about the view's centre keeps the sticker centred.
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        sticker.matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        // The new sticker becomes selected and, being appended last, sits on top.
        currentSticker = sticker;
        stickers.add(sticker);
        invalidate();
    }

    public float calculateDistance(float x1, float y1, float x2, float y2) {
        double x = x1 - x2;
        double y = y1 - y2;
        return (float) Math.sqrt(x * x + y * y);
    }

    public float calculateAngle(float x1, float y1, float x2, float y2) {
        // Returns degrees in -180..180 for the direction from the second point to the first.
        return (float) Math.toDegrees(Math.atan2(y1 - y2, x1 - x2));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, the stickers over them, and the icons over everything.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (!editMode || currentSticker == null) {
            return;
        }
        float[] corners = currentCorners();
        for (ListenerDrawableSticker icon : icons) {
            // Corner k's x is at index 2k and its y at 2k+1; actionMode 3, for example, reads
            // indices 6 and 7. The icon is shifted by half its size so its centre lands on the
            // corner.
            icon.matrix.setTranslate(corners[icon.actionMode * 2] - icon.getWidth() / 2f, corners[icon.actionMode * 2 + 1] - icon.getHeight() / 2f);
            icon.draw(canvas);
        }
    }

    /** The selected sticker's corners on the view. */
    private float[] currentCorners() {
        // Writes into the sticker's own arrays, so the returned array is shared and is overwritten
        // by the next call.
        currentSticker.getBoundPoints(currentSticker.boundPoints);
        currentSticker.matrix.mapPoints(currentSticker.mappedBoundPoints, currentSticker.boundPoints);
        return currentSticker.mappedBoundPoints;
    }

    @Nullable
    private ListenerDrawableSticker findIcon(float x, float y) {
        if (!editMode || currentSticker == null) {
            return null;
        }
        float[] corners = currentCorners();
        for (ListenerDrawableSticker icon : icons) {
            // The first icon in list order within its touchRadius wins, so where the circles
            // overlap, delete beats flip and flip beats scale.
            if (calculateDistance(corners[icon.actionMode * 2], corners[icon.actionMode * 2 + 1], x, y) <= icon.touchRadius) {
                return icon;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down on an icon keeps the current selection; otherwise the selection follows
                // the touch and becomes null on empty space.
                currentIcon = findIcon(event.getX(), event.getY());
                if (currentIcon == null) {
                    currentSticker = findSticker(event.getX(), event.getY());
                    invalidate();
                }
                if (currentSticker == null) {
                    // Returning false on down means this view gets none of the rest of this
                    // gesture.
                    return false;
                }
                downX = event.getX();
                downY = event.getY();
                dragView.set(currentSticker.matrix);
                // The sticker's centre mapped through its matrix into replyPage.
                currentSticker.mapPoints(replyPage, currentSticker.centerPoint, point);
                startDistance = calculateDistance(replyPage.x, replyPage.y, downX, downY);
                startAngle = calculateAngle(replyPage.x, replyPage.y, downX, downY);
                if (currentIcon != null) {
                    // Called after the start state is recorded, so the icon's action can read it.
                    currentIcon.onDown(this, event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentIcon != null) {
                    currentIcon.onMove(this, event);
                    invalidate();
                } else if (currentSticker != null) {
                    // Down at (100,100) and a move to (130,90), for example, shift the sticker by
                    // (30,-10) from where it was at down.
                    tempMatrix.set(dragView);
                    tempMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    currentSticker.matrix.set(tempMatrix);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (currentIcon != null) {
                    // The icon's action receives the up through onFlip, and the gesture ends
                    // there.
                    currentIcon.onFlip(this, event);
                    currentIcon = null;
                    invalidate();
                    return true;
                }
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }

    @Nullable
    private Sticker findSticker(float x, float y) {
        // One inverse matrix is reused across all stickers.
        Matrix inverse = new Matrix();
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            float[] local = {x, y};
            // A sticker whose matrix cannot be inverted, such as one at zero scale, can never be
            // hit.
            if (sticker.matrix.invert(inverse)) {
                inverse.mapPoints(local);
                // The touch is mapped back into the sticker's own coordinates and checked against
                // its size, edges included, so a rotated sticker is hit on its own shape, not its
                // bounding box.
                if (local[0] >= 0 && local[1] >= 0 && local[0] <= sticker.getWidth() && local[1] <= sticker.getHeight()) {
                    return sticker;
                }
            }
        }
        return null;
    }
}
