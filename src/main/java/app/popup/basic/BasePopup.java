/*
 * Configures an Android PopupWindow and places it next to an anchor view. build creates the
 * window, inflates the layout when no content view was set, applies sizes and touch behavior, and
 * registers a GlobalLayoutListener. That listener records the laid-out size and realigns a popup
 * that is already showing. showAt builds the window on first use and shows it as a drop-down from
 * the anchor. calculateX and calculateY turn gravity codes into offsets from the anchor.
 * GlobalLayoutListener shares them and reads the public size, gravity and offset fields.
 */
package app.popup.basic;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.tz.gg.zz.lock.v.popup.EasyPopup;

import codec.text.StringDecoder;

public abstract class BasePopup<T extends BasePopup> implements PopupWindow.OnDismissListener {
    public View anchorView;
    public View contentView;
    public PopupWindow popupWindow;
    public int layoutResID;
    public PopupWindow.OnDismissListener dismissListener;
    public int xOffset;
    public int yOffset;
    public Context context;
    public boolean focusable = true;
    /**
     * Starts as wrap-content; build replaces a non-positive value with the measured size, and
     * GlobalLayoutListener later replaces it with the laid-out size.
     */
    public int width = -2;
    public int height = -2;
    public boolean outsideTouchable = true;
    /**
     * Gravity codes read by calculateY and calculateX; showAt overwrites both with its arguments,
     * so the defaults matter only to a listener firing before the first show.
     */
    public int verticalGravity = 2;
    public int horizontalGravity = 1;
    /**
     * When true, showAt registers one more GlobalLayoutListener, which clears this flag once it
     * fires.
     */
    public boolean adjustOnLayout = false;
    /**
     * GlobalLayoutListener realigns the window only after showAt has set this.
     */
    public boolean shown = false;

    public boolean isPopupShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public T build() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
        }
        if (contentView == null) {
            // With no content view, a layout id and a context are both needed to inflate one, so
            // build fails early if either is missing.
            if (layoutResID == 0 || context == null) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 134) + layoutResID
                        + StringDecoder.decode(new byte[]{}, 210) + context);
            }
            contentView = LayoutInflater.from(context).inflate(layoutResID, null);
        }
        popupWindow.setContentView(contentView);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, other non-positive sizes fall back to wrap
        if (width <= 0 && width != -2 && width != -1) {
            popupWindow.setWidth(-2);
        } else {
            popupWindow.setWidth(width);
        }
        if (height <= 0 && height != -2 && height != -1) {
            popupWindow.setHeight(-2);
        } else {
            popupWindow.setHeight(height);
        }
        View view = getContentView();
        // measure(0, 0) passes UNSPECIFIED specs, so a wrap or match size becomes the content's
        // natural size; for example, width -2 becomes the measured width.
        if (width <= 0 || height <= 0) {
            view.measure(0, 0);
            if (width <= 0) {
                width = view.getMeasuredWidth();
            }
            if (height <= 0) {
                height = view.getMeasuredHeight();
            }
        }
        // This listener fires after the first layout and replaces width and height with the real
        // laid-out size.
        getContentView().getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
        popupWindow.setInputMethodMode(0);
        popupWindow.setSoftInputMode(1);
        View initView = contentView;
        EasyPopup popup = (EasyPopup) this;
        EasyPopup.OnViewCreatedListener listener = popup.onViewCreatedListener;
        // The view-created callback runs after sizing and before the focus and touch setup below.
        if (listener != null) {
            listener.onViewCreated(initView, popup);
        }
        // With outside touches off, the window is focusable and has no background, and back-key
        // and touch handling go to DismissKeyListener and TouchInterceptor.
        if (!outsideTouchable) {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.getContentView().setFocusable(true);
            popupWindow.getContentView().setFocusableInTouchMode(true);
            popupWindow.getContentView().setOnKeyListener(new DismissKeyListener(this));
            popupWindow.setTouchInterceptor(new TouchInterceptor(this));
        } else {
            popupWindow.setFocusable(focusable);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Registering this object sends each dismissal through onDismiss, which then calls
        // dismissListener.
        popupWindow.setOnDismissListener(this);
        int sdkInt = Build.VERSION.SDK_INT;
        return (T) this;
    }

    /**
     * show the popup window at the given location
     */
    public void showAt(View anchor, int verticalGravity, int horizontalGravity) {
        if (!shown) {
            shown = true;
        }
        // build runs only when no window exists yet, so changes to size or touch fields after the
        // first show take effect only through another build call.
        if (popupWindow == null) {
            build();
        }
        this.anchorView = anchor;
        // Offsets reset to zero on each show; they are stored so GlobalLayoutListener can repeat
        // the same placement.
        this.xOffset = 0;
        this.yOffset = 0;
        this.verticalGravity = verticalGravity;
        this.horizontalGravity = horizontalGravity;
        int x = calculateX(anchor, horizontalGravity, width, 0);
        int y = calculateY(anchor, verticalGravity, height, yOffset);
        if (adjustOnLayout) {
            getContentView().getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
        }
        popupWindow.showAsDropDown(anchor, x, y, 0);
    }

    /**
     * Turns a vertical gravity code into a y offset from the anchor's bottom edge. For example,
     * code 1 with a 40px anchor and a 100px popup gives 0 - (40 + 100) = -140, which puts the
     * popup fully above the anchor. Codes not listed, such as 2, return inY and leave the popup
     * just below.
     */
    public final int calculateY(View anchor, int gravity, int h, int inY) {
        switch (gravity) {
            case 0: // centered on the anchor
                return inY - (h / 2 + anchor.getHeight() / 2);
            case 1: // above the anchor
                return inY - (anchor.getHeight() + h);
            case 3: // top edges aligned
                return inY - anchor.getHeight();
            case 4: // bottom edges aligned
                return inY - h;
        }
        return inY;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public View getContentView() {
        if (popupWindow != null) {
            return popupWindow.getContentView();
        }
        return null;
    }

    /**
     * The isShowing check keeps this from dismissing a window that is already closed before it
     * calls the registered listener.
     */
    @Override
    public void onDismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Turns a horizontal gravity code into an x offset from the anchor's left edge. For example,
     * code 0 with a 200px anchor and an 80px popup gives 100 - 40 = 60, which centers it. Codes
     * not listed, such as 3, return inX and align the left edges.
     */
    public final int calculateX(View anchor, int gravity, int w, int inX) {
        switch (gravity) {
            case 0: // centered on the anchor
                return inX + (anchor.getWidth() / 2 - w / 2);
            case 1: // left of the anchor
                return inX - w;
            case 2: // right of the anchor
                return inX + anchor.getWidth();
            case 4: // right edges aligned
                return inX - (w - anchor.getWidth());
        }
        return inX;
    }
}
