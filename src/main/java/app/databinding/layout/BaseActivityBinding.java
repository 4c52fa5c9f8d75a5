/*
 * Base binding for a layout with a text input and a result list, whose subclass binds a
 * SearchViewModel. It keeps the input, the list, two image buttons and a title text as typed
 * fields, and holds the view model supplied through the abstract setter. Callers obtain an
 * instance through inflate, which inflates quavilor_activity_search and lets the data binding
 * library build the concrete class.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.keys.ui.SearchViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.tz.gg.kits.textscale.TextScaleTextView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class BaseActivityBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  /**
   * Written by the subclass's setViewModel. It stays null until a model is set, and getViewModel
   * returns whatever it currently holds.
   */
  public SearchViewModel mViewModel;

  public final EditText searchInput;

  public final RecyclerView resultList;

  public final ImageButton clearButton;

  public final TextView titleText;

  public final ImageButton backButton;

  /**
   * The parameter order is fixed by the concrete subclass, which passes views from its mapped
   * array in this order.
   */
  public BaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout titleLayout, TextView titleInfoText, Barrier titleBarrier, EditText searchInput,
      TextScaleTextView keywordView, AutoInsetView inputLayout, RecyclerView resultList,
      ImageButton clearButton, TextView titleText, ImageView iconView, LinearLayout searchLayout,
      ImageButton backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.resultList = resultList;
    this.clearButton = clearButton;
    this.titleText = titleText;
    this.backButton = backButton;
  }

  public abstract void setViewModel(SearchViewModel viewModel);

  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  public static BaseActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view is returned without being added to root. The
    // result type is inferred from the generic inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, app.R.layout.quavilor_activity_search, root, attachToRoot, null);
  }
}
