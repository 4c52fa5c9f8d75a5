package app.databinding.layout;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.search.keys.ui.SearchQuery;

import com.tz.gg.kits.textscale.TextScaleTextView;

/** The binding of layout quavilor_item_search_key: the row shows its query's text. */
public class ItemBaseBindingImpl extends ItemBaseBinding {

  private long mDirtyFlags = -1L;

  public ItemBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextScaleTextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    titleView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setViewModel(SearchQuery viewModel) {
    mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      SearchQuery viewModel = mViewModel;
      titleView.setText(viewModel != null ? viewModel.query : null);
    }
  }
}
