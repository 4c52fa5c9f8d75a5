/*
 * Abstract base binding for a layout built around one RecyclerView; a subclass such as
 * WallpaperRecycleBinding passes in the mapped list view.
 */
package app.wallpaper.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.main.module.wallpaper.LayoutIds;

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

  /** Inflates the layout and binds it through the data binding mappers. */
  public static RecyclerBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The concrete type returned depends on the mapper's entry for wallpaper_fragment_tab, not on
    // this class.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.wallpaper_fragment_tab, parent, attachToParent, null);
  }
}
