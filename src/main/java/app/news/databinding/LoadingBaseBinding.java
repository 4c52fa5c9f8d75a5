/*
 * Holds a loading page's content container, progress bar and root layout in final fields set once
 * by the constructor. Callers switch between the content and the loading indicator through these
 * fields.
 */
package app.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Views of a loading page: the container of its content, the loading indicator and the root. */
public abstract class LoadingBaseBinding extends ViewDataBinding {
    public final FrameLayout containerLayout;
    public final ProgressBar viewStatusLoading;
    public final ConstraintLayout drawItem;

    /**
     * The views arrive already found. A null argument stays null in its field, because nothing
     * here checks it.
     */
    public LoadingBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout containerLayout
        , ProgressBar viewStatusLoading
        , ConstraintLayout drawItem
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.viewStatusLoading = viewStatusLoading;
        this.drawItem = drawItem;
    }
}
