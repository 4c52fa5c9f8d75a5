package app.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.EmptyStatusBarView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a list screen with a back header and a pull-to-refresh recycler. errorLayout is a
 * nested binding, not a view.
 */
public abstract class RefreshListBindingBase extends ViewDataBinding {

  public final CloseDialogBinding errorLayout;

  public final ImageView headerBackIcon;

  public final TextView headerTitle;

  public final XSwipeRefreshLayout refreshLayout;

  public final XRecyclerView refreshRecycler;

  public final ConstraintLayout rootLayout;

  public RefreshListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CloseDialogBinding errorLayout, ImageView headerBackIcon, ConstraintLayout headerLayout,
      TextView headerTitle, XSwipeRefreshLayout refreshLayout, XRecyclerView refreshRecycler,
      ConstraintLayout rootLayout, EmptyStatusBarView statusBarView) {
    // _localFieldCount is 1 in RefreshListBinding, which observes errorLayout as local field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.headerBackIcon = headerBackIcon;
    this.headerTitle = headerTitle;
    this.refreshLayout = refreshLayout;
    this.refreshRecycler = refreshRecycler;
    this.rootLayout = rootLayout;
  }
}
