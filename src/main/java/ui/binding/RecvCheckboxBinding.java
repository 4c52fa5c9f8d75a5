package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.debug.core.ui.ImageFileStorage;

public class RecvCheckboxBinding extends CheckBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ImageFileStorage.recv, 1);
        sViewsWithIds.put(ImageFileStorage.linearLayout, 2);
        sViewsWithIds.put(ImageFileStorage.checkbox, 3);
    }
    public long mDirtyFlags;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecvCheckboxBinding(androidx.databinding.DataBindingComponent boddingComponent, View root) {
        this(boddingComponent, root, ViewDataBinding.mapBindings(boddingComponent, root, 4, null, sViewsWithIds));
    }
    private RecvCheckboxBinding(androidx.databinding.DataBindingComponent boddingComponent, View root, Object[] bindings) {
        super(boddingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
