/*
 * Holds the scratch layout's root, content frame, Lottie view and button after mapping them by id
 * once. It keeps a single dirty flag that invalidateAll sets and executeBindings clears, and it
 * binds no data.
 */
package appcore.modules.games.scratchers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.pgdandroidix.mlctsfactor.R;

/**
 * Binding of the scratch_layout_mirorio layout.
 */
public class ScratchLayoutBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll sets it to 1. It is
     * read and written only under this object's lock.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final FrameLayout contentLayout;
    public final LottieAnimationView lottieView;
    public final ImageButton scratchButton;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scratch_content_layout, 1);
        viewsWithIds.put(R.id.scratch_lottie_view, 2);
        viewsWithIds.put(R.id.scratch_button, 3);
    }

    public ScratchLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three ids above at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ScratchLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (FrameLayout) bindings[1];
        this.lottieView = (LottieAnimationView) bindings[2];
        this.scratchButton = (ImageButton) bindings[3];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as due, so hasPendingBindings stays true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clears the flag; there is nothing else to bind.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
