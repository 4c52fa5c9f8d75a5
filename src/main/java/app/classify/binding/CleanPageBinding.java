/*
 * Holds nine views of a list page as final fields that a subclass's constructor fills once.
 * setVariable returns false for every id, so no data is bound through this class and the views are
 * used directly.
 */
package app.classify.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The document list page (cleanup_fragment_document_sort_clean): the select-all box (dismissing), the empty
 * view (drawItem), the list (itemPosition), the top bar (commentListener), the selected count (drawPosition), and the save and delete buttons.
 */
public abstract class CleanPageBinding extends ViewDataBinding {

  public final ImageView dismissing;
  public final TextView deleteButton;
  public final ImageView emptyIcon;
  public final TextView emptyTip;
  public final LinearLayout drawItem;
  public final RecyclerView itemPosition;
  public final TextView saveButton;
  public final TextView drawPosition;
  public final RelativeLayout commentListener;

  /**
   * Four of the arguments are TextViews, among them deleteButton and saveButton. A mix-up among
   * them compiles and only shows when the wrong view reacts.
   */
  public CleanPageBinding(Object bindingComponent, View view, int fieldCount, ImageView dismissing,
                          TextView deleteButton, ImageView emptyIcon, TextView emptyTip, LinearLayout drawItem,
                          RecyclerView itemPosition, TextView saveButton, TextView drawPosition,
                          RelativeLayout commentListener) {
    super(bindingComponent, view, fieldCount);
    this.dismissing = dismissing;
    this.deleteButton = deleteButton;
    this.emptyIcon = emptyIcon;
    this.emptyTip = emptyTip;
    this.drawItem = drawItem;
    this.itemPosition = itemPosition;
    this.saveButton = saveButton;
    this.drawPosition = drawPosition;
    this.commentListener = commentListener;
  }

  /**
   * Returning false tells the library that this binding knows no variable id.
   */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
