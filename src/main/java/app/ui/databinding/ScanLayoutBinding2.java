/*
 * Abstract binding base that takes the views of a scan layout in a fixed order, passes the
 * component, root and field count to ViewDataBinding, and keeps only the root ConstraintLayout.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScanLayoutBinding2 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  // The same view, under the name that JunkScanResultBinding clears its tag by.
  public final ConstraintLayout root;

  public ScanLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, ImageView iconView, LinearLayout emptyJunkView, FrameLayout iconLayout,
      ImageView emptyIcon, TextView emptyDesc, RelativeLayout scanResultLayout,
      TextView junkSizeTv, TextView junkUnitTv, ConstraintLayout rootLayout, TextView scanStatus,
      TextView scanAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    // Both fields hold the same reference, so clearing a tag through root also affects rootLayout.
    this.root = rootLayout;
  }
}
