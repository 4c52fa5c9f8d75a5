package app.classify.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The media clean page (cleanup_fragment_media_clean), read by its fragment as FragmentCyleLorBinding: the
 * select-all box (dismissing), the empty view (drawPosition) with its icon (drawItem) and tip (itemPosition),
 * the list (commentListener), the selected count (loadStartTime) and the top bar (groupId).
 */
public abstract class AdModel extends ViewDataBinding {

  public final ImageView dismissing;
  public final ImageView drawItem;
  public final TextView itemPosition;
  public final LinearLayout drawPosition;
  public final RecyclerView commentListener;
  public final TextView loadStartTime;
  public final RelativeLayout groupId;

  public AdModel(Object bindingComponent, View view, int fieldCount, ImageView dismissing, ImageView drawItem,
                 TextView itemPosition, LinearLayout drawPosition, RecyclerView commentListener,
                 TextView loadStartTime, RelativeLayout groupId) {
    super(bindingComponent, view, fieldCount);
    this.dismissing = dismissing;
    this.drawItem = drawItem;
    this.itemPosition = itemPosition;
    this.drawPosition = drawPosition;
    this.commentListener = commentListener;
    this.loadStartTime = loadStartTime;
    this.groupId = groupId;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
