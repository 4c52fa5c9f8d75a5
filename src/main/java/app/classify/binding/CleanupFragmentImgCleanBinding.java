/*
 * Holds the picture clean page's three views for data binding. The constructor stores each view as
 * given, and setVariable accepts no variables.
 */
package app.classify.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The picture clean page (cleanup_fragment_img_clean): its page container, save button (drawItem) and clean button (dismissing). */
public abstract class CleanupFragmentImgCleanBinding extends ViewDataBinding {

  public final FrameLayout container;
  public final TextView drawItem;
  public final TextView dismissing;

  public CleanupFragmentImgCleanBinding(Object bindingComponent, View view, int fieldCount, FrameLayout container,
                                        TextView drawItem, TextView dismissing) {
    super(bindingComponent, view, fieldCount);
    this.container = container;
    this.drawItem = drawItem;
    this.dismissing = dismissing;
  }

  /**
   * Returning false tells the data-binding runtime that no variable of this layout matched, so any
   * variable set on it is ignored.
   */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
