/*
 * Holds the chat-app clean header's views for data binding. It takes five views and stores each
 * under its own field and again under the other names that callers read it by, so several fields
 * point to the same object. setVariable returns false for any variable id.
 */
package app.classify.binding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.classify.common.databinding.ContentIncludeBinding;
import com.airbnb.lottie.LottieAnimationView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The chat-app clean header (cleanup_tencent_clean_header), read by its container as CleanHeaderBinding: its content
 * (background, also dismissing), scan animation (also drawItem), description (sizeView, also summaryText), title
 * (titleView, which the guide state hides as divider) and included header (headerLayout, also toolbarBinding).
 */
public abstract class CleanupMenuItemBinding extends ViewDataBinding {

  public final ConstraintLayout contentLayout;
  public final LottieAnimationView animationView;
  public final TextView descText;
  public final TextView titleText;
  public final ContentIncludeBinding commentListener;
  public final ConstraintLayout background;
  public final TextView sizeView;
  public final TextView titleView;
  public final ContentIncludeBinding headerLayout;
  public final ContentIncludeBinding toolbarBinding;
  public final TextView summaryText;
  public final View divider;
  public final ConstraintLayout dismissing;
  public final LottieAnimationView drawItem;

  /**
   * Fourteen fields are filled from five arguments. contentLayout backs background and dismissing,
   * and animationView backs drawItem. descText backs sizeView and summaryText, titleText backs
   * titleView and divider, and commentListener backs headerLayout and toolbarBinding. Hiding
   * divider therefore hides the title text itself.
   */
  public CleanupMenuItemBinding(Object bindingComponent, View view, int fieldCount, ConstraintLayout contentLayout, LottieAnimationView animationView, TextView descText, TextView titleText, ContentIncludeBinding commentListener) {
    super(bindingComponent, view, fieldCount);
    this.contentLayout = contentLayout;
    this.animationView = animationView;
    this.descText = descText;
    this.titleText = titleText;
    this.commentListener = commentListener;
    this.background = contentLayout;
    this.sizeView = descText;
    this.titleView = titleText;
    this.headerLayout = commentListener;
    this.toolbarBinding = commentListener;
    this.summaryText = descText;
    this.divider = titleText;
    this.dismissing = contentLayout;
    this.drawItem = animationView;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
