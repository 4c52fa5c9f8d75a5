// Stand-in for the ByteDance content SDK (not served by any registry): its in-app browser page: a
// web view that loads the page it is started with.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import sdk.content.feed.core.impl.util.AppContextHolder;

public class DPBrowserActivity extends Activity {
    public WebView webView;

    /** Opens this page on the url, from the SDK's application context. */
    public static void oOo00Ooo(String url) {
        Context context = AppContextHolder.context;
        if (context == null || url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, DPBrowserActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("key_url"));
    }
}
