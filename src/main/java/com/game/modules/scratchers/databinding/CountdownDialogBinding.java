/*
 * Binds the scratch card game's page: a frame root plus an included scratch card that is bound as
 * a child binding. The public constructor maps the view tree into a two-slot array, and the
 * private one casts the slots and binds the include. dirtyFlags and the invalidate, execute and
 * pending methods cover this binding and then pass on to the child, so the card rebinds along with
 * the page.
 */
package com.game.modules.scratchers.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import appcore.modules.games.scratchers.Layouts;
import appcore.modules.games.scratchers.databinding.ScratchLayoutBinding;
import net.pgdandroidix.mlctsfactor.R;

/**
 * Binding of the scratch card game's page: its root and the included scratch card.
 */
public class CountdownDialogBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;
    /**
     * -1 has every bit set, so the binding counts as dirty until the first executeBindings clears
     * it.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final ScratchLayoutBinding scratchLayout;

    static {
        viewsWithIds = new SparseIntArray();
        // This puts the included card's view in slot 1; slot 0 is the root.
        viewsWithIds.put(R.id.scratch_layout, 1);
    }

    public CountdownDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the array size, one slot for the root and one for the include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private CountdownDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setContainedBinding makes the child follow this binding's lifecycle owner.
        this.scratchLayout = (ScratchLayoutBinding) ViewDataBinding.bind(bindingComponent, (View) bindings[1], Layouts.scratch_layout_mirorio);
        setContainedBinding(this.scratchLayout);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the page dirty at once, so the first frame binds the page and the card.
        invalidateAll();
    }

    /** Inflates the game's page and binds it. */
    public static CountdownDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, Layouts.game_scratch_fragment_mirorio, parent, attachToParent, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The child is invalidated too; otherwise only this binding would rebind.
        scratchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(scratchLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this page or the included card has it.
        return scratchLayout.hasPendingBindings();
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
