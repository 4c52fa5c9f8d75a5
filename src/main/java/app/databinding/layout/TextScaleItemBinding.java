/*
 * Binds a list item layout whose single text view shows the query string of a SearchQuery view
 * model. Setting the view model sets bit 0x1 and requests a rebind, while invalidateAll uses bit
 * 0x2. executeBindings clears the mask and, when either bit was set, copies the query into
 * titleView; with no view model set, the text is null.
 */
package app.databinding.layout;

import app.search.keys.ui.SearchQuery;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

public class TextScaleItemBinding extends ItemBaseBinding {

    public final ConstraintLayout rootLayout;


    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public TextScaleItemBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed because both slots, the root at 0 and the title view at 1, are found
        // by their layout tags. Their tags are cleared right after.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextScaleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((TextScaleTextView) bindings[1]));
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SearchQuery ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchQuery viewModel = this.mViewModel;
        String viewModelQuery = null;
        // The 0x3 mask covers both defined bits, so any pending change rewrites the text,
        // including a full refresh with no view model.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelQuery = viewModel.query;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelQuery);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the view model is set only through setViewModel.
        return false;
    }
}
