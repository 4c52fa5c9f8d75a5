/*
 * Abstract binding base for a layout with a title text, a RecyclerView and a root
 * ConstraintLayout; it hands the component, root and observed-field count to ViewDataBinding and
 * keeps all three views as public final fields.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
  public final TextView titleTv;

  public final RecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, RecyclerView recyclerView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }
}
