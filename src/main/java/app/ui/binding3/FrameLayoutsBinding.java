/*
 * Abstract base binding that keeps one included content binding; the two FrameLayout arguments are
 * passed in but not stored.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.scenes.common.include.ContentIncludeBinding;

public abstract class FrameLayoutsBinding extends ViewDataBinding {
  public final ContentIncludeBinding content;
  // The same included binding, under the name that IncludeHeaderContentBinding reads it by.
  public final ContentIncludeBinding dismissing;

  public FrameLayoutsBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout frameLayout, FrameLayout frameLayout2, ContentIncludeBinding content) {
    super(bindingComponent, view, localFieldCount);
    this.content = content;
    // Both fields hold the same object, so either name reaches one included binding.
    this.dismissing = content;
  }
}
