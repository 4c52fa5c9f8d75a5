/*
 * Abstract data-binding base holding a title bar, a header image and details, a Lottie loading
 * view, a status text and a RecyclerView under nested layouts. The constructor stores the views it
 * is given as public final fields for subclasses and callers, and passes the component, root and
 * listener count to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar;

@SuppressWarnings("unchecked")
public abstract class ToolsListBaseBinding extends ViewDataBinding {

    public final TextView statusText;
    public final LinearLayoutCompat headerLayout;
    public final LottieAnimationView loadingView;
    public final LinearLayout headerDetailLayout;
    public final RecyclerView listView;
    public final NewTitleBar titleBar;
    public final LinearLayoutCompat contentLayout;
    public final ConstraintLayout rootLayout;
    public final ImageView headerImage;

    /**
     * Two ConstraintLayout parameters, layout and rootLayout, share a type, so a swapped argument
     * still compiles; callers must match this exact order.
     */
    public ToolsListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView statusText
            , LinearLayoutCompat headerLayout
            , LottieAnimationView loadingView
            , LinearLayout headerDetailLayout
            , RecyclerView listView
            , NewTitleBar titleBar
            , LinearLayoutCompat contentLayout
            , ConstraintLayout layout
            , ImageView headerImage
            , ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;
        this.headerLayout = headerLayout;
        this.loadingView = loadingView;
        this.headerDetailLayout = headerDetailLayout;
        this.listView = listView;
        this.titleBar = titleBar;
        this.contentLayout = contentLayout;
        this.headerImage = headerImage;
        this.rootLayout = rootLayout;
    }
}
