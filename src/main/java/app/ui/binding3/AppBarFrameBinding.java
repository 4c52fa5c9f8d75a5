/*
 * Abstract holder for an app bar layout's views: two frame layouts and one included content
 * binding. A concrete subclass passes the views found in its inflated layout up through the
 * constructor, which stores each in a public final field; no binding logic lives here.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.scenes.common.include.ContentIncludeBinding;

public abstract class AppBarFrameBinding extends ViewDataBinding {

  public final FrameLayout frameBottom;
  public final FrameLayout frameTop;
  public final ContentIncludeBinding viewModel;
  // The same included binding, under the name that ContentAppBarBinding reads it by.
  public final ContentIncludeBinding header;
  public AppBarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout,
      FrameLayout frameBottom, FrameLayout frameTop, ContentIncludeBinding viewModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameBottom = frameBottom;
    this.frameTop = frameTop;
    this.viewModel = viewModel;
    this.header = viewModel;
  }

}
