/*
 * Holds the FrameLayout, content ConstraintLayout and RelativeLayout of a running-border layout
 * for a subclass binding. The constructor passes the binding component, root and observed-field
 * count to ViewDataBinding. It stores the RelativeLayout in both relativeLayout and rootLayout, so
 * the two fields always refer to one view.
 */
package app.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NewsRunningBorderBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ConstraintLayout contentLayout;
    public final RelativeLayout relativeLayout;
    // The same view, under the name that NewsBorderBinding clears its tag by.
    public final RelativeLayout rootLayout;
    public NewsRunningBorderBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RunningBorderView runningBorderView
        , FrameLayout frameLayout
        , ConstraintLayout contentLayout
        , RelativeLayout relativeLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
        this.relativeLayout = relativeLayout;
        this.rootLayout = relativeLayout;
    }
}
