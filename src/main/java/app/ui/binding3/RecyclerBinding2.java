/*
 * Abstract base for bindings built around one RecyclerView, which it keeps as recyclerView after
 * passing the other arguments to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public RecyclerBinding2(Object bindingComponent, View root, int localFieldCount
          , RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
