/*
 * Base binding for a media folder card that holds the seven views a concrete binding passes in, in
 * constructor order. It leaves invalidateAll, executeBindings and the other abstract binding
 * methods to that subclass.
 */
package app.ui.binding2;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A media folder card of the gallery: cover (thumbnailView), cover frame (checkLayout), name, empty view (infoLayout), icon frame, play mark (iconView). */
public abstract class CardItemBinding extends ViewDataBinding {

  public final ImageView thumbnailView;
  public final RelativeLayout checkLayout;
  public final TextView nameView;
  public final RelativeLayout infoLayout;
  public final RelativeLayout iconContainer;
  public final ImageView iconView;
  public final ConstraintLayout rootLayout;

  /**
   * fieldCount is passed to ViewDataBinding unchanged, and each view argument is stored as given,
   * with no null check.
   */
  public CardItemBinding(Object bindingComponent, View view, int fieldCount, ImageView thumbnailView, RelativeLayout checkLayout, TextView nameView, RelativeLayout infoLayout, RelativeLayout iconContainer, ImageView iconView, ConstraintLayout rootLayout) {
    super(bindingComponent, view, fieldCount);
    this.thumbnailView = thumbnailView;
    this.checkLayout = checkLayout;
    this.nameView = nameView;
    this.infoLayout = infoLayout;
    this.iconContainer = iconContainer;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // No variables are declared, so every id is refused.
    return false;
  }
}
