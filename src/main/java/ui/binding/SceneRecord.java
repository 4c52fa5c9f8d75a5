package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.debug.core.ui.ImageFileStorage;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SceneRecord extends ConsoleListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ImageFileStorage.list, 2);
        sViewsWithIds.put(ImageFileStorage.tables, 3);
        sViewsWithIds.put(ImageFileStorage.table_flows, 4);
    }
    public long mDirtyFlags;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SceneRecord(androidx.databinding.DataBindingComponent boddingComponent, View root) {
        this(boddingComponent, root, ViewDataBinding.mapBindings(boddingComponent, root, 5, null, sViewsWithIds));
    }
    private SceneRecord(androidx.databinding.DataBindingComponent boddingComponent, View root, Object[] bindings) {
        super(boddingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.drawItem.setTag(null);
        root.setTag(swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence value = mItemPosition;
        // bit 0x2 is set by setText, bit 0x4 by a full invalidation
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.drawItem, value);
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
    public void setText(java.lang.CharSequence quantum) {
        this.mItemPosition = quantum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
