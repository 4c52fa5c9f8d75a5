/*
 * Concrete binding for the feature-tips layout. A static table gives each child view id a slot,
 * and the public constructor collects the views into an array in one tree walk. The private
 * constructor then casts the slots and passes them to the base class and the root-layout field.
 * The layout has no variables or observed fields, so the binding's only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.magic.camera.main.Ids;

public class FeatureTipsBinding extends FeatureTipsBaseBinding {

    /**
     * Maps a view id to its slot in the bindings array; slot 0 holds the root layout and is not
     * listed here.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, with every bit set, so the binding reads as pending until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(Ids.featureTipsBg, 1);
        viewsWithIds.put(Ids.featureTipsBtn, 2);
        viewsWithIds.put(Ids.featureTipsTryTitle, 3);
    }

    public FeatureTipsBinding(DataBindingComponent os, View root) {
        // Four slots: the root plus the three ids in the table; no included layouts.
        this(os, root, ViewDataBinding.mapBindings(os, root, 4, null, viewsWithIds));
    }

    // Takes the views that were mapped once from the layout.
    private FeatureTipsBinding(DataBindingComponent os, View root, Object[] bindings) {
        super(os, root, 0, (AppCompatImageView) bindings[1]
                , (AppCompatButton) bindings[2]
                , (AppCompatTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the data-binding library can retrieve it from
        // the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, meaning everything needs rebinding.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing bindings only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
