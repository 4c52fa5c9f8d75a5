/*
 * Holds the two buttons and the frame container of a button bar layout. Subclasses pass the views
 * in, and the base class keeps the binding component, root and local field count.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final FrameLayout container;

  // The title view is accepted but not kept.
  public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, AppCompatButton secondaryButton, FrameLayout container,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.container = container;
  }
}
