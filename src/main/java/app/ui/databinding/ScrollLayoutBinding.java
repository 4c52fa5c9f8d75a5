/*
 * Abstract binding base that takes a content frame, two LinearLayouts and a NestedScrollView; it
 * forwards the component, root and field count to ViewDataBinding and keeps only the scroll view
 * as a field.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollLayoutBinding extends ViewDataBinding {
  public final NestedScrollView scrollView;

  public ScrollLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, LinearLayout headerLayout, NestedScrollView scrollView,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
  }
}
