/*
 * Shows a comment page in a web view as a bottom panel that slides in and out, inside either an
 * androidx or a framework fragment. newInstance stores the URL and comment count, and showIn or
 * the caller's own transaction attaches the panel under the tag dp_draw_comment2_tag.
 * onViewCreated binds the views, applies the compact or normal header and wires the web callbacks,
 * and loadContent then loads the page or shows the error view when offline. Close clicks,
 * swipe-back and drag all end in an exit animation or in dismissComment, which removes the tagged
 * fragment and notifies the listener.
 */
package app.draw.comment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.webview.PresenterView;
import app.core.webview.WebViewUtils;
import app.draw.base.SceneRecord;
import feed.model.FeedItem;
import app.draw.utils.DisplayUtils;
import app.draw.utils.NetworkUtils;
import app.content.core.feature.ui.util.ToastUtils;
import app.draw.web.LoadWebChromeClient;
import app.draw.web.LoadWebViewClient;
import app.draw.web.WebLoadListener;
import app.util.text.TextHelpers;
import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;

import java.util.concurrent.atomic.AtomicBoolean;

public class DrawComment2Fragment extends SceneRecord {
    /**
     * Loaded both at first display and on each retry from the error view; load errors for any
     * other URL are only logged.
     */
    public String pageUrl;
    /**
     * Formatted into the header title when the view is created, so changes after that are not
     * shown.
     */
    public int commentCount;
    public DrawCommentFragment.CommentListener listener;

    /**
     * Read only in onViewCreated, so it and enableSwipeBack must be set before the view is created
     * to take effect.
     */
    public boolean compactMode = false;
    public boolean enableSwipeBack = false;
    public DPSwipeBackLayout swipeBackLayout;
    public DPDrawDragView dragView;
    public DPWebView webView;
    public DPErrorView errorView;
    public TextView titleView;
    public ImageView closeButton;
    public View divider;
    /**
     * Set by the first close click so that repeated clicks during the exit animation do nothing.
     */
    public AtomicBoolean dismissing = new AtomicBoolean(false);

    /**
     * The inFragment flag picks getFragment(), whose result can be added through an androidx
     * manager, or getFragment2(), whose result fits a framework manager; feedItem and source are
     * not stored.
     */
    public static DrawComment2Fragment newInstance(boolean inFragment, FeedItem feedItem, String source, String pageUrl, int commentCount) {
        DrawComment2Fragment f = new DrawComment2Fragment();
        f.pageUrl = pageUrl;
        f.commentCount = commentCount;
        if (inFragment) {
            f.getFragment();
        } else {
            f.getFragment2();
        }
        return f;
    }

    /**
     * Looks for the tagged panel in both the parent manager and the child manager of whichever
     * fragment exists, and removes each one it finds. commitAllowingStateLoss avoids an exception
     * when the host has already saved its state. The listener is told of the dismissal even when
     * no tagged fragment was found.
     */
    public static void dismissComment(DrawComment2Fragment fragment) {
        if (fragment.supportFragment != null) {
            if (fragment.supportFragment.getFragmentManager() != null) {
                Fragment bottomSharePanel = fragment.supportFragment.getFragmentManager()
                        .findFragmentByTag("dp_draw_comment2_tag");
                if (bottomSharePanel != null) {
                    FragmentManager fm = fragment.supportFragment.getFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.remove(bottomSharePanel);
                    ft.commitAllowingStateLoss();
                }
            }
            if (fragment.supportFragment.getChildFragmentManager() != null) {
                Fragment bottomSharePanel = fragment.supportFragment.getChildFragmentManager()
                        .findFragmentByTag("dp_draw_comment2_tag");
                if (bottomSharePanel != null) {
                    FragmentManager fm = fragment.supportFragment.getChildFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.remove(bottomSharePanel);
                    ft.commitAllowingStateLoss();
                }
            }
        } else if (fragment.appFragment != null) {
            if (fragment.appFragment.getFragmentManager() != null) {
                android.app.Fragment bottomSharePanel = fragment.appFragment.getFragmentManager()
                        .findFragmentByTag("dp_draw_comment2_tag");
                if (bottomSharePanel != null) {
                    android.app.FragmentManager fm = fragment.appFragment.getFragmentManager();
                    fm.beginTransaction()
                            .remove(bottomSharePanel)
                            .commitAllowingStateLoss();
                }
            }
            if (fragment.appFragment.getChildFragmentManager() != null) {
                android.app.Fragment bottomSharePanel = fragment.appFragment.getChildFragmentManager()
                        .findFragmentByTag("dp_draw_comment2_tag");
                if (bottomSharePanel != null) {
                    android.app.FragmentManager fm = fragment.appFragment.getChildFragmentManager();
                    fm.beginTransaction()
                            .remove(bottomSharePanel)
                            .commitAllowingStateLoss();
                }
            }
        }
        if (fragment.listener != null) {
            fragment.listener.onDismiss(fragment);
        }
    }

    @Override
    public void onDestroyView() {
        // The web view is released and then destroyed before its reference is dropped, so the
        // destroy call still receives the live view.
        WebViewUtils.release(getContext(), webView);
        WebViewUtils.destroy(webView);
        webView = null;
        titleView = null;
        closeButton = null;
        rootView = null;
    }

    /**
     * The androidx manager wins when both managers are given. replace removes whatever is in
     * contentLayout, and the fixed tag is what dismissComment searches for later.
     */
    public void showIn(FragmentManager fManager2, android.app.FragmentManager fManager, int contentLayout) {
        if (fManager2 != null) {
            FragmentTransaction transaction = fManager2.beginTransaction();
            transaction.replace(contentLayout, getFragment(), "dp_draw_comment2_tag");
            transaction.commitAllowingStateLoss();
        } else if (fManager != null) {
            fManager.beginTransaction()
                    .replace(contentLayout, getFragment2(), "dp_draw_comment2_tag")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void loadContent() {
        // When offline, the page is not requested and onShow is not sent. The error view's retry
        // button and onLoadFinish are the later ways to reveal the web view.
        if (!NetworkUtils.isConnected(getContext())) {
            webView.setVisibility(View.GONE);
            errorView.show(true);
        } else {
            webView.loadUrl(pageUrl);
            if (listener != null) {
                listener.onShow(this);
            }
        }
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_draw_comment2;
    }

    @Override
    public void onViewCreated(View view) {

        // The enter animation keeps its end state (fillAfter), so the panel stays in place until
        // the exit animation replaces it.
        if (rootView != null) {
            rootView.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_in);
            animation.setFillAfter(true);
            rootView.startAnimation(animation);
        }

        dragView = (DPDrawDragView) findViewById(R.id_2.ttdp_draw_comment_container);
        swipeBackLayout = (DPSwipeBackLayout) findViewById(R.id_2.ttdp_draw_comment_swipeback);

        webView = (DPWebView) findViewById(R.id_2.ttdp_draw_comment_web);
        errorView = (DPErrorView) findViewById(R.id_2.ttdp_draw_comment_error_view);
        titleView = (TextView) findViewById(R.id_2.ttdp_draw_comment_title);
        closeButton = (ImageView) findViewById(R.id_2.ttdp_draw_comment_close);
        divider = findViewById(R.id_2.ttdp_draw_comment_line);

        // The count is passed as a string into the formatted resource.
        String title = getResources().getString(R.string.ttdp_str_comment_count2, String.valueOf(commentCount));
        titleView.setText(title);
        // Swipe-back is enabled only when enableSwipeBack was set; dragView is the content the
        // swipe layout moves.
        swipeBackLayout.setEnableGesture(enableSwipeBack);
        swipeBackLayout.setContentView(dragView);
        swipeBackLayout.setEnableShadow(false);
        swipeBackLayout.addSwipeListener(new DPSwipeBackLayout.SwipeListener() {
            @Override
            public void a(int direction) {
            }

            @Override
            public void a() {
                // The swipe listener's no-argument a() callback removes the panel at once, without
                // the exit animation used by the close button.
                dismissComment(DrawComment2Fragment.this);
            }

            @Override
            public void b() {
            }

            @Override
            public void onScroll(int direction, float scrollPercent) {
            }
        });

        dragView.setListener(new DPDrawDragView.DragListener() {
            @Override
            public void a() {
                dismissComment(DrawComment2Fragment.this);
            }
        });

        closeButton.setOnClickListener(closeClickListener);

        // Compact mode uses a 13sp title, a 43dp header and no divider, while normal mode uses
        // 17sp, 54dp and a visible divider. The header is the title's parent, which the cast
        // requires to be a FrameLayout.
        if (compactMode) {
            divider.setVisibility(View.GONE);
            titleView.setTextSize(13);
            FrameLayout layout = (FrameLayout) titleView.getParent();
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            params.height = DisplayUtils.dpToPx(43);
            layout.setLayoutParams(params);
        } else {
            divider.setVisibility(View.VISIBLE);
            titleView.setTextSize(17);
            FrameLayout layout = (FrameLayout) titleView.getParent();
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            params.height = DisplayUtils.dpToPx(54);
            layout.setLayoutParams(params);
        }

        // Tapping the area outside the panel closes it the same way as the close button.
        View outView = findViewById(R.id_2.ttdp_draw_comment_out);
        outView.setOnClickListener(closeClickListener);
        // In compact mode the outside area gets weight 230, which leaves room above the panel;
        // otherwise it gets 0. If the view's params are not LinearLayout params, the cast throws
        // and the weight stays as laid out.
        try {
            LinearLayout.LayoutParams paramsView = (LinearLayout.LayoutParams) outView.getLayoutParams();
            if (compactMode) {
                paramsView.weight = 230;
            } else {
                paramsView.weight = 0;
            }
            outView.setLayoutParams(paramsView);
        } catch (Throwable ignored) {
        }

        errorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getResources().getString(R.string.ttdp_str_draw_comment_error));
        errorView.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R.color.ttdp_draw_comment_error_btn_color));
        errorView.setBtnBackground(R.drawable.ttdp_shape_draw_error_btn_white_bg);
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry checks the connection again and reloads only when online; otherwise it
                // shows a toast and the error view stays.
                if (NetworkUtils.isConnected(getContext())) {
                    webView.loadUrl(pageUrl);
                } else {
                    ToastUtils.show(getContext(),
                            getResources().getString(R.string.ttdp_report_no_network_tip),
                            DPToastType.NONE);
                }
            }
        });

        // Page caching and zoom are turned off before the settings are applied. Both clients then
        // report to webListener, which switches between the error view and the page.
        PresenterView pv = new PresenterView(getActivity());
        pv.enableCache = false;
        pv.enableZoom = false;
        pv.apply(webView);
        webView.setWebViewClient(new LoadWebViewClient(webListener));
        webView.setWebChromeClient(new LoadWebChromeClient(webListener));
    }

    /**
     * Routes through the close button so the same animation and repeated-click guard apply; it
     * does nothing once the view is destroyed.
     */
    public void performClose() {
        if (closeButton != null) {
            closeButton.performClick();
        }
    }

    @Override
    public void initArguments(Bundle bundle) {
    }

    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // ignore repeated clicks while the exit animation is running
            if (dismissing.get()) {
                return;
            }
            // The flag is set before the animation starts, so a second click arriving during the
            // animation returns early.
            dismissing.set(true);
            rootView.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_out);
            animation.setFillAfter(true);
            // The animation's callbacks go to a CountdownDialogBinding built around this fragment.
            animation.setAnimationListener(new CountdownDialogBinding(DrawComment2Fragment.this));
            rootView.startAnimation(animation);
        }
    };

    public WebLoadListener webListener = new WebLoadListener() {
        @Override
        public void onLoadError(String url, int code, String msg) {
            TextHelpers.logErrorWithStrPrefix(msg, TextHelpers.concat("comment2 load error: ", code, ", "),
                    "DrawComment2Fragment", null);
            // Only a failure of the page itself shows the error view. The null check on errorView
            // covers errors that arrive after the view is gone.
            if (url != null && url.equals(pageUrl)) {
                if (errorView != null) {
                    errorView.show(true);
                }
            }
        }

        @Override
        public void onLoadFinish(String url) {
            // Any finished load hides the error view and reveals the web view, undoing the offline
            // state set in loadContent.
            errorView.show(false);
            webView.setVisibility(View.VISIBLE);
        }
    };

}
