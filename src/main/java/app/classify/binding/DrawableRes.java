package app.classify.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.classify.common.databinding.ContentIncludeBinding;

/**
 * The media clean screen (cleanup_activity_media_clean): the page container, the recycle-bin button
 * (dismissing) and the included header (drawItem, which the screen's binding also reads as includedBinding).
 */
public abstract class DrawableRes extends ViewDataBinding {

  public final FrameLayout container;
  public final ImageView dismissing;
  public final ContentIncludeBinding drawItem;
  public final ContentIncludeBinding includedBinding;

  public DrawableRes(Object bindingComponent, View view, int fieldCount, FrameLayout container, ImageView dismissing,
                     ContentIncludeBinding drawItem) {
    super(bindingComponent, view, fieldCount);
    this.container = container;
    this.dismissing = dismissing;
    this.drawItem = drawItem;
    this.includedBinding = drawItem;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
