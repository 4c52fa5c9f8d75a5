/*
 * Base binding for a recycle-bin row that keeps five views passed in by the concrete binding;
 * ItemRecycledBinding fills it from its mapped views.
 */
package app.ui.binding2;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A recycle-bin row: its thumbnail, selection box and frame, type badge and the days it has been in the bin. */
public abstract class FeedApi extends ViewDataBinding {

  public final ImageView videoThumbnail;
  public final ImageView statusIconBackground;
  public final RelativeLayout selectionLayout;
  public final ImageView markerBadge;
  public final TextView itemOrderNumber;

  /**
   * Stores each view in argument order; the subclass decides which mapped slot feeds which
   * argument.
   */
  public FeedApi(Object bindingComponent, View view, int fieldCount, ImageView videoThumbnail, ImageView statusIconBackground, RelativeLayout selectionLayout, ImageView markerBadge, TextView itemOrderNumber) {
    super(bindingComponent, view, fieldCount);
    this.videoThumbnail = videoThumbnail;
    this.statusIconBackground = statusIconBackground;
    this.selectionLayout = selectionLayout;
    this.markerBadge = markerBadge;
    this.itemOrderNumber = itemOrderNumber;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // The row binding has no variables, so every id is refused.
    return false;
  }
}
