/*
 * Base binding for a row layout holding one TextScaleTextView, with a SearchQuery as its view
 * model. The subclass stores the model through setViewModel, and inflate creates the binding from
 * quavilor_item_search_key.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.search.keys.ui.SearchQuery;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class ItemBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  /**
   * Set by the subclass's setViewModel and null until then; getViewModel returns it unchanged.
   */
  public SearchQuery mViewModel;

  public final TextScaleTextView titleView;

  public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextScaleTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setViewModel(SearchQuery viewModel);

  public SearchQuery getViewModel() {
    return mViewModel;
  }

  /** The whole row, which takes the clicks. */
  public View getItemLayout() {
    return getRoot();
  }

  public static ItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, app.R.layout.quavilor_item_search_key, root, attachToRoot, null);
  }
}
