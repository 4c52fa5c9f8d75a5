package app.classify.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The junk list of the chat-app clean page: the junk groups (topList) and the other tools (bottomList), the
 * expand header, the totals and the clean button (actionText, which the container also reads as titleText); the junk view (contentLayout) gives way to the tip
 * (emptyView) when there is no junk.
 */
public abstract class CleanViewHolder extends ViewDataBinding {

  public final TextView tipText;
  public final ImageView arrowIcon;
  public final FrameLayout headerView;
  public final RecyclerView bottomList;
  public final LinearLayout junkView;
  public final TextView selectedText;
  public final TextView totalText;
  public final RecyclerView topList;
  public final TextView actionText;
  public final TextView titleText;
  public final LinearLayout contentLayout;
  public final TextView emptyView;

  public CleanViewHolder(Object bindingComponent, View view, int fieldCount, TextView tipText, ImageView arrowIcon,
                         FrameLayout headerView, RecyclerView bottomList, LinearLayout junkView, TextView selectedText,
                         TextView totalText, RecyclerView topList, TextView actionText) {
    super(bindingComponent, view, fieldCount);
    this.tipText = tipText;
    this.arrowIcon = arrowIcon;
    this.headerView = headerView;
    this.bottomList = bottomList;
    this.junkView = junkView;
    this.selectedText = selectedText;
    this.totalText = totalText;
    this.topList = topList;
    this.actionText = actionText;
    this.titleText = actionText;
    this.contentLayout = junkView;
    this.emptyView = tipText;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
