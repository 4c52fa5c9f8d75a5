package app.databinding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.search.keys.ui.SearchQuery;

import com.tz.gg.kits.textscale.TextScaleTextView;

/**
 * Binding whose model is a SearchQuery. titleView is the only view it exposes.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public SearchQuery mViewModel;

  public final TextScaleTextView titleView;

  public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextScaleTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setViewModel(SearchQuery viewModel);
}
