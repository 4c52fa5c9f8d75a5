package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.EmptyStatusBarView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.widget.pin.news.R;

public class RefreshListBinding extends RefreshListBindingBase {
    /**
     * Both tables are filled in the static block, before any instance exists, because the
     * constructor reads them through mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        // Size 8 matches the bindings array. One include sits under the view at index 0, lands at
        // bindings[1], and is inflated from news_layout_error.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0
                , new String[] {
                common.text.StringDecoder.decode(new byte[] {-78, -41, -96, -45, -116, -32, -127, -8, -105, -30, -106, -55, -84, -34, -84, -61, -79}, 220)                }
                , new int[] {1}
                , new int[] {R.layout.news_layout_error});
        viewIdMap = new SparseIntArray();
        // Index 1 is left out here because the include occupies it.
        viewIdMap.put(R.id.header_layout, 2);
        viewIdMap.put(R.id.status_bar_view, 3);
        viewIdMap.put(R.id.header_back_iv, 4);
        viewIdMap.put(R.id.header_title_tv, 5);
        viewIdMap.put(R.id.refresh_layout, 6);
        viewIdMap.put(R.id.refresh_recycler, 7);
    }

    /**
     * Bit 0x1 marks a change in errorLayout. Bit 0x2 is the full-rebind bit set by invalidateAll.
     */
    public long dirtyFlags = -1;

    public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (CloseDialogBinding) bindings[1],
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[5],
                (XSwipeRefreshLayout) bindings[6],
                (XRecyclerView) bindings[7],
                (ConstraintLayout) bindings[0],
                (EmptyStatusBarView) bindings[3]
                );

        // Makes errorLayout route its rebind requests through this binding.
        setContainedBinding(this.errorLayout);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind covers both.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // Flags are cleared before the child runs, so a change raised during its pass stays
        // pending.
        executeBindingsOn(errorLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((CloseDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(CloseDialogBinding ErrorLayout, int fieldId) {
        // field id 0 stands for any change of the included layout
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
