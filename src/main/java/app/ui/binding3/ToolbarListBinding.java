/*
 * Abstract base for a toolbar list layout. Its constructor receives an included
 * AdCompletionCallback together with animation, text, list, toolbar and inset views.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ToolbarListBinding extends ViewDataBinding {

  public final AdCompletionCallback headerBinding;

  public ToolbarListBinding(Object bindingComponent, View root, int localFieldCount
          , AdCompletionCallback headerBinding, LottieAnimationView mLottieView, TextView titleView, RecyclerView recyclerView, Toolbar toolbar, TextView actionView, AutoInsetView insetView) {
    super(bindingComponent, root, localFieldCount);
    // Only the included binding is kept in a field.
    this.headerBinding = headerBinding;
  }
}
