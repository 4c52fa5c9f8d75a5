/*
 * Binds an audio list row whose layout declares no variables. The public constructor has
 * mapBindings find the root and four views by id, and the private one casts them into the
 * image-and-text superclass. Because nothing is bound, the dirty flag only records that a rebind
 * was requested and not yet run.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.anim.ViewIds;

public class AudioItemBinding extends ImageTextPairBinding {

    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is kept for the root layout,
     * so the size 5 passed below covers the root plus these four views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.audio_icon, 1);
        sViewsWithIds.put(ViewIds.audio_title, 2);
        sViewsWithIds.put(ViewIds.audio_hint, 3);
        sViewsWithIds.put(ViewIds.audio_do, 4);
    }

    /**
     * The -1 start never survives construction, because the constructor's invalidateAll replaces
     * it with 0x1.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public AudioItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AudioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag mapBindings used to locate the root. The binding is then stored
        // under the data-binding id so it can be fetched back from the root view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
