package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.widget.pin.news.R;

/**
 * Ad item with title, source, mark, logo and close views inside a running border.
 */
public class NewsAdBinding2 extends AdModel {
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.news_content_layout, 1);
        viewIdMap.put(R.id.news_ad_title, 2);
        viewIdMap.put(R.id.news_container_layout, 3);
        viewIdMap.put(R.id.news_border, 4);
        viewIdMap.put(R.id.news_from, 5);
        viewIdMap.put(R.id.item_mark_tv, 6);
        viewIdMap.put(R.id.news_logo_iv, 7);
        // Index 8 is the highest, so mapBindings is sized 9.
        viewIdMap.put(R.id.news_close_iv, 8);
    }

    public NewsAdBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private NewsAdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not index order: mark (6), title (2), border (4),
        // close (8), container (3), content (1), source (5), logo (7), root (0). A wrong index
        // fails with ClassCastException only when the types differ. Swapped text views bind
        // silently.
        super(bindingComponent, root, 0,
                (FontScaleTextView) bindings[6],
                (FontScaleTextView) bindings[2],
                (RunningBorderView) bindings[4],
                (ImageButton) bindings[8],
                (FrameLayout) bindings[3],
                (ConstraintLayout) bindings[1],
                (FontScaleTextView) bindings[5],
                (ImageView) bindings[7],
                (RelativeLayout) bindings[0]
                );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves bit 0x1 set so the first frame triggers one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
