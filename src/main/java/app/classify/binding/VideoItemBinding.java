/*
 * Binds a video item whose RelativeLayout root holds a cover image, a checkbox layout with its
 * check icon, a length text view and a play icon. mapBindings fills six slots, the root plus five
 * mapped ids, and the private constructor reorders them for the base class. Construction ends with
 * this binding stored on the root view and the dirty flag at 1. The rebind cycle only clears and
 * reports that flag.
 */
package app.classify.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.classify.ui.ViewIds;
import support.binding.BindingComponent;
import support.binding.library.TagIds;

public class VideoItemBinding extends VideoItemBaseBinding {

    /**
     * Slots 1 to 5, in order: cover, checkbox layout, check icon, length text, play icon.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.cover, 1);
        viewIds.put(ViewIds.checkbox_ll, 2);
        viewIds.put(ViewIds.check_icon, 3);
        viewIds.put(ViewIds.length_tv, 4);
        viewIds.put(ViewIds.play_icon, 5);
    }

    public long dirtyFlags = -1l;
    public final RelativeLayout rootLayout;

    public VideoItemBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private VideoItemBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Forwarded as slot 3 (check icon), 2 (checkbox layout), 1 (cover), 4 (length) and 5 (play
        // icon); swapping slots 1 and 3 would still cast, since both are ImageView, but each image
        // would land in the other's place.
        super(bindingComponent, view, 0,
                (ImageView) bindings[3], (RelativeLayout) bindings[2],
                (ImageView) bindings[1], (TextView) bindings[4],
                (ImageView) bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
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
        // Both the check and the write of dirtyFlags use this lock, so a flag set on another
        // thread is seen here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
