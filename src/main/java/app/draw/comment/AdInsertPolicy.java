package app.draw.comment;

import com.bytedance.sdk.dp.core.web.DPWebView;

/** Scroll listener of the comment web view: the page's scrolling needs nothing of the sheet. */
public class AdInsertPolicy implements DPWebView.OnScrollListener {
    public final DrawCommentFragment page;

    public AdInsertPolicy(DrawCommentFragment page) {
        this.page = page;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
    }
}
