package app.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for layouts whose only exposed view is a RecyclerView, stored as recycleView.
 */
public abstract class RecyclerBaseBinding extends ViewDataBinding {
  public static final int NONE;
  public final RecyclerView recycleView;

  static {
    NONE = 0;
  }

  public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }
}
