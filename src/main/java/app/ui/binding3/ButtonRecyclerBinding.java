/*
 * Holds the views of a layout that has one button and one RecyclerView. Subclasses pass in views
 * they have already found, and the constructor keeps them as public final fields once the base
 * ViewDataBinding setup is done.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerView;

  public ButtonRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
  }
}
