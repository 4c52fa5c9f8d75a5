/*
 * Abstract base that holds typed references to the menu views, assigned once by a subclass
 * constructor from the mapped bindings array.
 */
package app.ui.menu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class PresenterView extends ViewDataBinding{

    public final LinearLayout busMenu;

    public final NestedScrollView contentLayout;

    public final LinearLayout mainMenu;

    public final TextView recommend;

    public final LinearLayout userDayLayout;

    /**
     * The argument order must match the cast order in GridView's super call. contentLayout is
     * assigned from the scrollView argument.
     */
    public PresenterView(Object obj, View view, int i, LinearLayout busMenu,FrameLayout content_fragment, LinearLayout mainMenu, LinearLayout menuLayout, TextView recommend, NestedScrollView scrollView, LinearLayout userDayLayout) {
        // obj is the DataBindingComponent and i is the local field count.
        super(obj, view, i);
        this.busMenu = busMenu;
        this.mainMenu = mainMenu;
        this.recommend = recommend;
        this.contentLayout = scrollView;
        this.userDayLayout = userDayLayout;
    }


}
