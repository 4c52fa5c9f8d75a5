package app.classify.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A time group header of the media lists (cleanup_item_media_catogry): its expand arrow (dismissing), time text (drawItem) and bar (itemPosition). */
public abstract class TimeLimitBaseBinding extends ViewDataBinding {

  public final ImageView dismissing;
  public final TextView drawItem;
  public final RelativeLayout itemPosition;

  public TimeLimitBaseBinding(Object bindingComponent, View view, int fieldCount, ImageView dismissing, TextView drawItem, RelativeLayout itemPosition) {
    super(bindingComponent, view, fieldCount);
    this.dismissing = dismissing;
    this.drawItem = drawItem;
    this.itemPosition = itemPosition;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
