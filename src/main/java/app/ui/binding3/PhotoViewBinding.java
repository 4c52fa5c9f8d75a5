/*
 * Abstract binding base whose constructor takes a PhotoView, an ImageView and a ConstraintLayout
 * root but keeps none of them, holding only the base ViewDataBinding state.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoViewBinding extends ViewDataBinding {
  public PhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView defaultView, ImageView photoView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
