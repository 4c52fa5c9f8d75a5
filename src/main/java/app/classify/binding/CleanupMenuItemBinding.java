package app.classify.binding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.classify.common.databinding.ContentIncludeBinding;
import com.airbnb.lottie.LottieAnimationView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The chat-app clean header (cleanup_tencent_clean_header), read by its container as CleanHeaderBinding: its content
 * (background), scan animation, description (sizeView), title (titleView) and included header (headerLayout).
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
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
