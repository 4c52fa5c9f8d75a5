package app.news.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the news web page: a header with back, close and title, the progress bar, the web
 * view, the ad slot below it and the included error layout.
 */
public abstract class NewsBindingBase extends ViewDataBinding {

    public final FrameLayout dismissing;

    public final ErrorLayoutBinding drawItem;

    public final ImageView itemPosition;

    public final ImageView drawPosition;

    public final ConstraintLayout headerLayout;

    public final TextView commentListener;

    public final ConstraintLayout loadStartTime;

    public final WebView groupId;

    public final ProgressBar progressBar;

    /** The title and the web view under the names that the page's observers and listeners read them by. */
    public final TextView titleView;

    public final WebView webView;

    public NewsBindingBase(Object bindingComponent, View root, int localFieldCount,
            FrameLayout dismissing, ErrorLayoutBinding drawItem, ImageView itemPosition,
            ImageView drawPosition, ConstraintLayout headerLayout, TextView commentListener,
            ConstraintLayout loadStartTime, WebView groupId, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.dismissing = dismissing;
        this.drawItem = drawItem;
        this.itemPosition = itemPosition;
        this.drawPosition = drawPosition;
        this.headerLayout = headerLayout;
        this.commentListener = commentListener;
        this.loadStartTime = loadStartTime;
        this.groupId = groupId;
        this.progressBar = progressBar;
        this.titleView = commentListener;
        this.webView = groupId;
    }
}
