/*
 * Binds a time-limit layout whose ConstraintLayout root holds a RelativeLayout row, a text view
 * and an expand-status image. mapBindings fills a four-slot array from the three mapped ids plus
 * the root, and the private constructor forwards the children in reverse slot order. The
 * constructor then tags the root with this binding and sets the dirty flag. Rebind requests only
 * clear that flag, since no fields or variables are observed.
 */
package app.classify.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.classify.ui.ViewIds;
import support.binding.BindingComponent;
import support.binding.library.TagIds;

public class TimeLimitBinding extends TimeLimitBaseBinding {

    /**
     * top_ll, time_limit and expand_status take slots 1, 2 and 3.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.top_ll, 1);
        viewIds.put(ViewIds.time_limit, 2);
        viewIds.put(ViewIds.expand_status, 3);
    }

    public long dirtyFlags = -1l;
    public final ConstraintLayout rootLayout;

    public TimeLimitBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private TimeLimitBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Reverse slot order: slot 3 (the image), then slot 2 (the text), then slot 1 (the row
        // layout).
        super(bindingComponent, view, 0,
                (ImageView) bindings[3], (TextView) bindings[2],
                (RelativeLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(TagIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
}
