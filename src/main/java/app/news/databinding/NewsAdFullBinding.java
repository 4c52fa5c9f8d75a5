package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.widget.pin.news.R;

/**
 * Full-size ad item: action button, title, logo and close button inside a running border.
 */
public class NewsAdFullBinding extends NewsToolbarBaseBinding {
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.news_content_layout, 1);
        viewIdMap.put(R.id.news_container_layout, 2);
        viewIdMap.put(R.id.news_border, 3);
        viewIdMap.put(R.id.news_ad_btn, 4);
        viewIdMap.put(R.id.news_ad_title, 5);
        viewIdMap.put(R.id.news_logo_iv, 6);
        viewIdMap.put(R.id.news_close_iv, 7);
    }

    public NewsAdFullBinding(DataBindingComponent bindingComponent, View root) {
        // The highest mapped index is 7, so the array has 8 slots, with the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private NewsAdFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not index order: button (4), title (5), border
        // (3), close (7), container (2), content (1), logo (6), root (0). A swapped index of the
        // same type still compiles and binds the wrong view.
        super(bindingComponent, root, 0,
                (FontScaleButton) bindings[4],
                (FontScaleTextView) bindings[5],
                (RunningBorderView) bindings[3],
                (ImageButton) bindings[7],
                (FrameLayout) bindings[2],
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[6],
                (RelativeLayout) bindings[0]
                );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit is enough, since nothing else is tracked.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
