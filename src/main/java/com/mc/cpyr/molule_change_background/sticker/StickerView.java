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

import java.util.ArrayList;
import java.util.List;

import app.sticker.touch.Sticker;
import app.sticker.touch.StickerRefreshTask;

/**
 * View that holds stickers: draws them, picks one on touch and drags it.
 */
public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerFlipped(@NonNull Sticker sticker);
    }

    public final List<Sticker> stickers = new ArrayList<>();
    public final PointF replyPage = new PointF();
    public final Matrix tempMatrix = new Matrix();
    public final Matrix dragView = new Matrix();
    public final float[] point = new float[2];
    public Sticker currentSticker;
    public float startDistance;
    public float startAngle;
    public float downX;
    public float downY;
    public boolean editMode = true;
    /** Set by the edit page once the picture is saved. */
    public boolean bgIsTransparent;
    private OnStickerOperationListener onStickerOperationListener;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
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
        if (getWidth() == 0 || getHeight() == 0) {
            post(new StickerRefreshTask(this, sticker, position));
            return;
        }
        addStickerImmediately(sticker, position);
    }

    public void addStickerImmediately(@NonNull Sticker sticker, int position) {
        float scale = Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()) / 2;
        sticker.matrix.reset();
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        sticker.matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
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
        return (float) Math.toDegrees(Math.atan2(y1 - y2, x1 - x2));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentSticker = findSticker(event.getX(), event.getY());
                if (currentSticker == null) {
                    return false;
                }
                downX = event.getX();
                downY = event.getY();
                dragView.set(currentSticker.matrix);
                currentSticker.mapPoints(replyPage, currentSticker.centerPoint, point);
                startDistance = calculateDistance(replyPage.x, replyPage.y, downX, downY);
                startAngle = calculateAngle(replyPage.x, replyPage.y, downX, downY);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentSticker != null) {
                    tempMatrix.set(dragView);
                    tempMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    currentSticker.matrix.set(tempMatrix);
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Nullable
    private Sticker findSticker(float x, float y) {
        Matrix inverse = new Matrix();
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            float[] local = {x, y};
            if (sticker.matrix.invert(inverse)) {
                inverse.mapPoints(local);
                if (local[0] >= 0 && local[1] >= 0 && local[0] <= sticker.getWidth() && local[1] <= sticker.getHeight()) {
                    return sticker;
                }
            }
        }
        return null;
    }
}
