// Stand-in for the ByteDance content SDK (not served by any registry): its news detail page. The
// SDK's page would load the article from its server; this one shows the item's title and source.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.core.utils.AppContextHolder;
import app.news.detail.related.NewsDetailParams;

public class DPNewsDetailActivity extends Activity {
    /** Handed over in the process: the params hold objects that an Intent cannot carry. Kept, so that
     *  a page made again (a rotation) still shows its item. */
    static NewsDetailParams pending;

    public NewsDetailParams params;

    /** Opens the detail page of params.feedItem. */
    public static void oOo00Ooo(NewsDetailParams params) {
        pending = params;
        Context context = AppContextHolder.appContext;
        context.startActivity(new Intent(context, DPNewsDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        params = pending;
        TextView text = new TextView(this);
        if (params != null && params.feedItem != null) {
            text.setText(params.feedItem.title + "\n" + (params.feedItem.sourceName == null ? "" : params.feedItem.sourceName));
        }
        setContentView(text);
    }
}
