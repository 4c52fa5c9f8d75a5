/*
 * Base binding for a gallery grid picture that keeps the thumbnail and selection views passed in
 * by CoordinatorPhotoBinding, which also supplies the rebinding logic.
 */
package app.ui.binding2;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A picture of the gallery grid: its thumbnail and its selection frame. */
public abstract class PhotoPlayBinding extends ViewDataBinding {

  public final ImageView thumbnailView;
  public final RelativeLayout checkLayout;

  public PhotoPlayBinding(Object bindingComponent, View view, int fieldCount, ImageView thumbnailView, RelativeLayout checkLayout) {
    super(bindingComponent, view, fieldCount);
    this.thumbnailView = thumbnailView;
    this.checkLayout = checkLayout;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // No variables are declared, so every id is refused.
    return false;
  }
}
