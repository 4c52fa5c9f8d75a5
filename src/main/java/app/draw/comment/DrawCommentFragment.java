/*
 * Shows the comment list for a feed item in a web view that slides in over a host screen and talks
 * to the page through a JS bridge. onViewCreated binds the views, starts the enter animation,
 * wires the close gestures and retry button, and sets up the web view with CloseDialogBinding as
 * the bridge handler. onActivityCreated then reads the count and URL from the arguments, sets the
 * title and starts pageLoader. The web callbacks switch between the loading, error and web views,
 * and the bridge handler opens reply pages, records digged comment ids in the cache from
 * StringListCache.getInstance() and forwards tracking events. closeComment may report a snapshot,
 * removes the fragment tagged "dp_draw_comment_tag" from its host and notifies the listener.
 */
package app.draw.comment;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import app.content.core.feature.common.web.CommentCloseReporter;
import app.content.core.feature.common.web.WebViewConfigurator;
import app.content.core.feature.common.web.WebViewRecycler;
import app.content.core.feature.ui.base.BaseFragment;
import app.content.core.feature.ui.bridge.JsBridge;
import app.content.core.feature.ui.bridge.JsHandler;
import app.content.core.feature.ui.bridge.JsMessage;
import app.content.core.feature.ui.log.EventTracker;
import feed.model.FeedItem;
import app.content.core.feature.ui.settings.SettingsManager;
import app.content.core.feature.ui.util.CountFormatter;
import app.content.core.feature.ui.util.EnvUtils;
import app.content.core.feature.ui.util.ToastUtils;
import app.content.core.feature.ui.util.ViewUtils;
import app.content.core.feature.ui.webclient.CommentWebChromeClient;
import app.content.core.feature.ui.webclient.CommentWebViewClient;
import app.content.core.feature.ui.webclient.WebLoadCallback;
import app.lib.util.json.HttpUtils;
import app.util.text.TextHelpers;
import androidx.fragment.app.FragmentManager;
import lib.fragment.app.SceneRecord;

public class DrawCommentFragment extends BaseFragment {

    public DPDrawDragView dragView;
    public DPSwipeBackLayout swipeBackLayout;
    public DPWebView webView;
    /**
     * Read from the "key_url" argument in onActivityCreated; load errors show the error view only
     * when their URL equals this one.
     */
    public String pageUrl;
    public String groupId;
    /**
     * Sent as the category of tracked events and close reports and passed to pageLoader, used here
     * under this name as it stands.
     */
    public String MediaRepository;
    /**
     * Read from "key_count"; with no arguments it stays 0 and the title shows a formatted zero.
     */
    public int commentCount;
    public JsBridge jsBridge;

    public DPDmtLoadingLayout loadingLayout;
    public DPErrorView errorView;
    public TextView titleView;
    public ImageView closeButton;

    public PageLoader pageLoader = new PageLoader();

    public CommentListener commentListener;
    public boolean dismissing = false;
    /**
     * Set from elapsedRealtime in onActivityCreated, so the close duration computed in
     * closeComment is not affected by wall-clock changes.
     */
    public long loadStartTime;

    public Map<String, Object> extraParams;
    public DPWidgetDrawParams widgetParams;
    public String scene;

    public int drawPosition;
    public int itemPosition;
    public FeedItem drawItem;

    /**
     * Holds the reply page while it is shown: set by the onShow and cleared by the onDismiss of
     * the listener installed for "jumpToPage".
     */
    public DrawComment2Fragment replyPage;

    /**
     * Keeps a second tap from starting another exit animation; the shown code only ever sets it to
     * true, so the animation runs at most once per instance.
     */
    public AtomicBoolean closing = new AtomicBoolean(false);
    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (closing.get()) {
                return;
            }
            closing.set(true);

            // Cancels any enter animation still running before the exit one starts; fillAfter
            // keeps the last frame, so the view does not jump back while the animation events go
            // to a WeakHandler built on this fragment.
            sceneView.clearAnimation();
            final Animation anim = AnimationUtils.loadAnimation(getContextSafe(), R.anim.ttdp_anim_comment_out);
            anim.setFillAfter(true);
            anim.setAnimationListener(new WeakHandler(DrawCommentFragment.this));
            sceneView.startAnimation(anim);
        }
    };
    /**
     * Shared by both the web view client and the chrome client set in onViewCreated.
     */
    public WebLoadCallback webCallback = new WebLoadCallback() {
        @Override
        public void onReceivedError(String url, int errCode, String description) {
            TextHelpers.logErrorWithStrPrefix(description,
                    TextHelpers.joinWithNumber("comment load error: ", errCode, ", "),
                    "DrawCommentFragment", null);

            // Failures of other URLs, or a null URL, are only logged; only the main comment page
            // switches to the error view.
            if (url != null && url.equals(pageUrl)) {
                if (errorView != null) {
                    loadingLayout.setVisibility(View.INVISIBLE);
                    errorView.show(true);
                }
            }
        }

        @Override
        public void onLoadFinished(String url) {
            // Hides the spinner whether the load succeeded or failed.
            loadingLayout.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onLoadSuccess(String url) {
            // Shows the web view again in case loadContent had set it GONE while offline.
            errorView.show(false);
            webView.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Dispatches bridge calls by method name; any method not matched below is ignored, and results
     * are not handled.
     */
    public JsHandler CloseDialogBinding = new JsHandler() {
        @Override
        public void onJsCall(String jsMethod, JsMessage jsCallback) {
            if ("jumpToPage".equals(jsMethod)) {
                String tagPage = HttpUtils.getString(jsCallback.params, "pageName");
                // Only the "replyDetail" page opens a reply page; any other page name does
                // nothing.
                if ("replyDetail".equals(tagPage)) {
                    String url = HttpUtils.getString(jsCallback.params, "url");
                    JSONObject pageMeta = HttpUtils.getJSONObject(jsCallback.params, "pageMeta");
                    int replyCount = HttpUtils.getInt(pageMeta, "replyCount");

                    // The reply page gets the full-screen flag, the item, the category, the
                    // page-provided URL and the reply count taken from pageMeta.
                    DrawComment2Fragment fragment = DrawComment2Fragment.newInstance(isFullScreen(), drawItem, MediaRepository, url, replyCount);
                    fragment.fromCommentList = true;
                    fragment.listener = new CommentListener() {
                        @Override
                        public void onShow(BaseFragment c) {
                            if (c instanceof DrawComment2Fragment) {
                                replyPage = (DrawComment2Fragment) c;
                            }
                        }

                        @Override
                        public void onDismiss(BaseFragment c) {
                            if (c instanceof DrawComment2Fragment && replyPage != null) {
                                replyPage = null;
                            }
                        }
                    };
                    // Shown with the same hosts as this fragment, inside its container layout, so
                    // it stacks above the comment list.
                    fragment.showIn(getSupportHost(), getFrameworkHost(), R.id.ttdp_draw_comment_container_layout);
                }
            } else if ("commentUpdateStatus".equals(jsMethod)) {
                // Params map comment ids to their digged state; for example {"c1":true,"c2":false}
                // adds c1 and removes c2 from the list stored under this item's id.
                if (jsCallback.params == null) {
                    return;
                }
                Iterator<String> iterator = jsCallback.params.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (!TextUtils.isEmpty(key)) {
                        boolean isDigged = HttpUtils.optBoolean(jsCallback.params, key, false);
                        StringListCache cache = StringListCache.getInstance();
                        // The cache key is the item id as text, the same value the page later
                        // sends back as "gid".
                        String itemId = String.valueOf(drawItem.itemId);
                        // Keeps the ids of the digged comments per item
                        if (!TextUtils.isEmpty(itemId)) {
                            if (cache.diggedLists.get(itemId) == null) {
                                // The list is created on first use; a CopyOnWriteArrayList lets
                                // readers copy or iterate it while other calls change it.
                                cache.diggedLists.put(itemId, new CopyOnWriteArrayList<>());
                            }
                            List<String> list = cache.diggedLists.get(itemId);
                            if (list != null) {
                                if (isDigged) {
                                    // An id already in the list is not added again, so a later
                                    // false removes it completely.
                                    if (!list.contains(key)) {
                                        list.add(key);
                                    }
                                } else {
                                    list.remove(key);
                                }
                            }
                        }
                    }
                }
            } else if ("getDiggedCommentListFor".equals(jsMethod)) {
                // A missing gid or an item with no entry yields an empty array; an existing list
                // is copied so later updates do not change this reply.
                String gid = HttpUtils.optString(jsCallback.params, "gid", null);
                StringListCache cache = StringListCache.getInstance();
                List<String> diggedId = null;
                if (!TextUtils.isEmpty(gid)) {
                    List<String> cached = cache.diggedLists.get(gid);
                    if (cached != null) {
                        diggedId = new ArrayList<>(cached);
                    }
                }
                JSONArray records = new JSONArray();
                if (diggedId != null) {
                    for (String s : diggedId) {
                        records.put(s);
                    }
                }
                // The reply has the form
                // {"code":0,"__callback_id":id,"__params":{"diggedCommentList":[ids]}}, which the
                // page matches to its call by the callback id.
                JSONObject params = null;
                String key = "diggedCommentList";
                if (!TextUtils.isEmpty(key)) {
                    params = new JSONObject();
                    try {
                        params.putOpt(key, records);
                    } catch (Throwable e) {
                        // ignore
                    }
                }
                String callbackId = jsCallback.callbackId;
                if (jsBridge != null) {
                    String result = null;
                    try {
                        JSONObject json = new JSONObject();
                        json.put("code", 0);
                        json.put("__callback_id", callbackId);
                        json.put("__params", params);
                        result = json.toString();
                    } catch (Throwable e) {
                        // ignore
                    }
                    jsBridge.sendResult(result);
                }
            } else if ("trackEvent".equals(jsMethod)) {
                // The spinner is hidden on every trackEvent call, before the params are checked.
                loadingLayout.setVisibility(View.INVISIBLE);

                JSONObject params = jsCallback.params;
                if (params == null) {
                    return;
                }
                String event = HttpUtils.getString(params, "event");
                if (TextUtils.isEmpty(event)) {
                    return;
                }
                // Each key of the nested "params" object is copied onto the event; for example
                // {"event":"x","params":{"a":1}} sends event x with a=1 next to the category,
                // group id and extraParams.
                JSONObject data = HttpUtils.getJSONObject(jsCallback.params, "params");
                EventTracker builder = new EventTracker(
                        MediaRepository,
                        event,
                        groupId,
                        extraParams
                );
                if (data != null && data.length() > 0) {
                    Iterator<String> iterator = data.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        builder.put(key, HttpUtils.opt(data, key));
                    }
                }
                builder.send();
            }
        }

        @Override
        public void onJsResult(String jsMethod, JsMessage jsCallback) {

        }
    };

    /**
     * The map is kept as given and passed to pageLoader, tracked events and close reports.
     */
    public DrawCommentFragment(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_draw_comment;
    }

    @Override
    public void onViewCreated(View root) {
        // The enter animation runs only when sceneView is set; fillAfter keeps the panel in its
        // final position.
        if (sceneView != null) {
            sceneView.clearAnimation();
            final Animation anim = AnimationUtils.loadAnimation(getContextSafe(), R.anim.ttdp_anim_comment_in);
            anim.setFillAfter(true);
            sceneView.startAnimation(anim);
        }

        dragView = (DPDrawDragView) findView(R.id.ttdp_draw_comment_container);
        swipeBackLayout = (DPSwipeBackLayout) findView(R.id.ttdp_draw_comment_swipeback);
        webView = (DPWebView) findView(R.id.ttdp_draw_comment_web);
        loadingLayout = (DPDmtLoadingLayout) findView(R.id.ttdp_loading_view);
        errorView = (DPErrorView) findView(R.id.ttdp_draw_comment_error_view);
        titleView = (TextView) findView(R.id.ttdp_draw_comment_title);
        closeButton = (ImageView) findView(R.id.ttdp_draw_comment_close);

        // The swipe gesture is turned off, but a swipe close or drag close still calls
        // closeComment directly, without the exit animation the close button runs.
        swipeBackLayout.setEnableGesture(false);
        swipeBackLayout.setContentView(dragView);
        swipeBackLayout.setEnableShadow(false);
        swipeBackLayout.addSwipeListener(new DPSwipeBackLayout.SwipeListener() {
            @Override
            public void onScroll(int edgeFlag, float scrollPercent) {

            }

            @Override
            public void onStateChange(int state) {

            }

            @Override
            public void onSwipeClose() {
                closeComment(DrawCommentFragment.this);
            }

            @Override
            public void onSwipeRelease() {

            }
        });
        dragView.setListener(new DPDrawDragView.DragListener() {
            @Override
            public void onDragClose() {
                closeComment(DrawCommentFragment.this);
            }
        });
        closeButton.setOnClickListener(closeClickListener);
        // The close button and the area outside the panel share one listener, so the closing flag
        // covers both.
        findView(R.id.ttdp_draw_comment_out).setOnClickListener(closeClickListener);

        errorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getResources().getString(R.string.ttdp_str_draw_comment_error));
        errorView.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R.color.ttdp_draw_comment_error_btn_color));
        errorView.setBtnBackground(R.drawable.ttdp_shape_draw_error_btn_white_bg);
        // Retry reloads the page only when a network is available and shows a toast otherwise,
        // leaving the error view up.
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EnvUtils.isNetworkAvailable(getContextSafe())) {
                    webView.loadUrl(pageUrl);
                } else {
                    ToastUtils.show(getContextSafe(), getResources().getString(R.string.ttdp_report_no_network_tip), DPToastType.NONE);
                }
            }
        });

        webView.setOnScrollListener(new AdInsertPolicy(this));

        Activity compatibleActivity = getActivity();
        // Zoom and cache are turned off before the settings are applied to the web view.
        WebViewConfigurator webViewTask = new WebViewConfigurator(compatibleActivity);
        webViewTask.zoomEnabled = false;
        webViewTask.cacheEnabled = false;
        webViewTask.apply(webView);
        jsBridge = new JsBridge(webView);
        // The handler is set before the clients so bridge calls from the first load reach it.
        jsBridge.handler = CloseDialogBinding;
        webView.setWebViewClient(new CommentWebViewClient(webCallback));
        webView.setWebChromeClient(new CommentWebChromeClient(webCallback));
        // The spinner stays up until onLoadFinished, onReceivedError on the page URL, or a
        // trackEvent call hides it.
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The start of the comment session, measured before the page load begins.
        loadStartTime = SystemClock.elapsedRealtime();
        if (getArguments() != null) {
            commentCount = getArguments().getInt("key_count");
            pageUrl = getArguments().getString("key_url");
        }
        // Titled here, once the count is read: onViewCreated runs before this.
        String titleText = getResources().getString(R.string.ttdp_str_comment_count,
                CountFormatter.format(commentCount, 2));
        titleView.setText(titleText);
        // The loader receives the group id, the category and the extra params.
        pageLoader.load(groupId, MediaRepository, extraParams);
    }

    @Override
    public void onDestroyView() {
        // The bridge is released before the web view is detached and destroyed, and the view
        // fields are then dropped.
        if (jsBridge != null) {
            jsBridge.release();
        }
        WebViewRecycler.detach(getContextSafe(), webView);
        WebViewRecycler.destroy(webView);
        webView = null;
        titleView = null;
        closeButton = null;
        sceneView = null;
    }

    @Override
    public void loadContent() {
        // With no network the page is not loaded and onShow is not sent; the error view with its
        // retry button is shown instead.
        if (!EnvUtils.isNetworkAvailable(getContextSafe())) {
            webView.setVisibility(View.GONE);
            errorView.show(true);
            loadingLayout.setVisibility(View.INVISIBLE);
        } else {
            webView.loadUrl(pageUrl);

            if (commentListener != null) {
                // The listener hears onShow only when a page load actually starts.
                commentListener.onShow(this);
            }
        }
    }

    /**
     * Runs for swipe and drag closes; a close report is sent only when the settings'
     * drawCommentCloseMode is 1.
     */
    public static void closeComment(final DrawCommentFragment fragment) {
        boolean hasComment = SettingsManager.getInstance().settings.drawCommentCloseMode == 1;
        if (hasComment) {
            CommentCloseReporter reporter = CommentCloseReporter.getInstance();
            CommentCloseReporter.Info info = new CommentCloseReporter.Info();
            info.type = 1;
            info.groupId = fragment.groupId;
            info.extraParams = fragment.extraParams;
            // The snapshot is taken before the fragment is removed, while the web view still holds
            // the page.
            info.snapshot = ViewUtils.snapshot(fragment.webView);
            info.category = fragment.MediaRepository;
            info.backgroundColor = EnvUtils.appContext.getResources().getColor(R.color.ttdp_white_color);
            info.item = fragment.drawItem;
            // Time since onActivityCreated; for example a start at 10000 ms and a close at 13500
            // ms gives 3500.
            info.duration = SystemClock.elapsedRealtime() - fragment.loadStartTime;
            reporter.report(info);
        }
        // A support host is tried first and a framework host only when there is none; in each case
        // both the host's manager and its child manager are searched for the tagged fragment.
        if (fragment.supportFragment != null) {
            if (fragment.supportFragment.getFragmentManager() != null) {
                Fragment dialog = fragment.supportFragment.getFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (dialog != null) {
                    FragmentManager fm = fragment.supportFragment.getFragmentManager();
                    SceneRecord ft = new SceneRecord(fm);
                    ft.remove(dialog);
                    ft.commit();
                }
            }
            if (fragment.supportFragment.getChildFragmentManager() != null) {
                Fragment dialog = fragment.supportFragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (dialog != null) {
                    FragmentManager fm = fragment.supportFragment.getChildFragmentManager();
                    SceneRecord ft = new SceneRecord(fm);
                    ft.remove(dialog);
                    ft.commit();
                }
            }
        } else if (fragment.frameworkFragment != null) {
            if (fragment.frameworkFragment.getFragmentManager() != null) {
                android.app.Fragment dialog = fragment.frameworkFragment.getFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (dialog != null) {
                    // Framework removals commit allowing state loss, so closing after the host
                    // state is saved still removes the fragment.
                    fragment.frameworkFragment.getFragmentManager().beginTransaction().remove(dialog).commitAllowingStateLoss();
                }
            }
            if (fragment.frameworkFragment.getChildFragmentManager() != null) {
                android.app.Fragment dialog = fragment.frameworkFragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (dialog != null) {
                    fragment.frameworkFragment.getChildFragmentManager().beginTransaction().remove(dialog).commitAllowingStateLoss();
                }
            }
        }
        // The listener is told after the removals, even when no fragment with the tag was found.
        if (fragment.commentListener != null) {
            fragment.commentListener.onDismiss(fragment);
        }
    }

    /**
     * Used both by the host of this fragment and by this fragment to follow the reply page it
     * opens.
     */
    public interface CommentListener {
        void onShow(BaseFragment fragment);
        void onDismiss(BaseFragment fragment);
    }
}
