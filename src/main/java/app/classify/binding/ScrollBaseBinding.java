/*
 * Base for a binding that keeps a FrameLayout header container and two RelativeLayout containers,
 * assigned in the order the subclass passes them.
 */
package app.classify.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollBaseBinding extends ViewDataBinding {

  public final FrameLayout headerContainer;
  public final RelativeLayout junkContainer;
  public final RelativeLayout recommendContainer;

  public ScrollBaseBinding(Object bindingComponent, View view, int fieldCount,
                           FrameLayout frameLayout, RelativeLayout relativeLayout,
                           RelativeLayout relativeLayout2) {
    super(bindingComponent, view, fieldCount);
    this.headerContainer = frameLayout;
    this.junkContainer = relativeLayout;
    this.recommendContainer = relativeLayout2;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Returns false for any variable id, since this layout declares no bindable variables.
    return false;
  }
}
