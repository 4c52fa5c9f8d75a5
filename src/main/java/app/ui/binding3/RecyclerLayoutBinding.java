/*
 * Abstract base binding that keeps an included content binding, a ConstraintLayout root and a
 * RecyclerView in final fields set once by the constructor; it adds no binding logic.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.scenes.common.include.ContentIncludeBinding;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
  public final ContentIncludeBinding content;
  public final ConstraintLayout rootLayout;
  public final RecyclerView recyclerView;

  /**
   * Arguments are stored in the order given, with no null checks.
   */
  public RecyclerLayoutBinding(Object bindingComponent, View view, int localFieldCount, ContentIncludeBinding content, ConstraintLayout rootLayout, RecyclerView recyclerView) {
    super(bindingComponent, view, localFieldCount);
    this.content = content;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }
}
