package app.classify.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * One video of the media clean list: its selection box (recoveryBox, which the adapter also reads as
 * dismissing), cover (drawItem), size text (sizeView) and play mark (drawPosition).
 */
public abstract class VideoItemBaseBinding extends ViewDataBinding {

  public final ImageView recoveryBox;
  public final ImageView dismissing;
  public final RelativeLayout checkboxLayout;
  public final ImageView drawItem;
  public final TextView sizeView;
  public final ImageView drawPosition;

  public VideoItemBaseBinding(Object bindingComponent, View view, int fieldCount, ImageView recoveryBox,
                              RelativeLayout checkboxLayout, ImageView drawItem, TextView sizeView,
                              ImageView drawPosition) {
    super(bindingComponent, view, fieldCount);
    this.recoveryBox = recoveryBox;
    this.dismissing = recoveryBox;
    this.checkboxLayout = checkboxLayout;
    this.drawItem = drawItem;
    this.sizeView = sizeView;
    this.drawPosition = drawPosition;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
