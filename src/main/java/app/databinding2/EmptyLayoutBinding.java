/*
 * Abstract binding for an empty-state layout that hands only the component, root and field count
 * to ViewDataBinding. It exposes no fields, so subclasses or callers must reach the layout's views
 * some other way.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {

  // The layout's views are passed in but not kept as fields
  public EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout emptyLayout, ConstraintLayout firstItemLayout,
      ConstraintLayout secondItemLayout, ConstraintLayout thirdItemLayout, TextView tv2, TextView tv3,
      TextView tv4, ConstraintLayout fourthItemLayout, ConstraintLayout fifthItemLayout,
      ImageView firstIconIv, ImageView secondIconIv, ImageView thirdIconIv,
      ConstraintLayout sixthItemLayout) {
    // Any of the view arguments may be null without effect here.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
