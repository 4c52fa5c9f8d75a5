package app.ui.binding2;

import android.widget.ImageView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A recycled picture of the preview: the picture (dismissing) and its play or open mark (drawItem). */
public abstract class PhotoViewBinding extends ViewDataBinding {

  public final ImageView dismissing;
  public final ImageView drawItem;

  public PhotoViewBinding(Object bindingComponent, View view, int fieldCount, ImageView dismissing, ImageView drawItem) {
    super(bindingComponent, view, fieldCount);
    this.dismissing = dismissing;
    this.drawItem = drawItem;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
