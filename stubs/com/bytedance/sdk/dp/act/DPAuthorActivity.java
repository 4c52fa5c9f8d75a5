// Stand-in for the ByteDance content SDK (not served by any registry): its author page: the author's
// home page in a web view, for the item and listener handed over before it starts.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.bytedance.sdk.dp.IDPDrawListener;

import feed.model.FeedItem;

public class DPAuthorActivity extends Activity {
    /** The item whose author shows, and the host's listener. */
    public static FeedItem oo000OOo;
    public static IDPDrawListener o0O0o;

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("key_url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
