/*
 * Holds the views of a layout with a title bar and a RecyclerView. The constructor also receives a
 * description TextView but keeps only the list and the title bar as public final fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar;

public abstract class TitleBarListBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NewTitleBar titleBar;

  /**
   * appDesc is accepted but not assigned to any field.
   */
  public TitleBarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, NewTitleBar titleBar, TextView appDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}
