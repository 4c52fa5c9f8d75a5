// Stand-in for the ByteDance content SDK (not served by any registry): its full-screen video
// player. The SDK's page plays the list it is handed; with no player library here it shows the
// title of the item it starts at.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPVideoCardListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.utils.AppContextHolder;
import feed.model.FeedItem;

public class DPDrawPlayActivity extends Activity {
    /** Handed over before the page starts. */
    public static List sFeedList;
    public static String sAdCodeId;
    public static String sNativeAdCodeId;
    public static int sFromType;
    public static int sPosition;
    public static String sScene;
    public static IDPVideoCardListener sListener;
    public static IDPAdListener sAdListener;
    public static float sReportTopPadding;

    public List feedList;

    /** Opens the player on this one item, from a news list. */
    public static void oo0OO00(FeedItem item, String adCodeId, String nativeAdCodeId, String scene,
            IDPNewsListener listener, IDPAdListener adListener, float reportTopPadding, Map<String, Object> extras) {
        List<FeedItem> list = new ArrayList<>();
        list.add(item);
        sFeedList = list;
        sPosition = 0;
        sAdCodeId = adCodeId;
        sNativeAdCodeId = nativeAdCodeId;
        sScene = scene;
        sAdListener = adListener;
        sReportTopPadding = reportTopPadding;
        Context context = AppContextHolder.appContext;
        context.startActivity(new Intent(context, DPDrawPlayActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
    public int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedList = sFeedList;
        position = sPosition;
        sFeedList = null;
        TextView text = new TextView(this);
        if (feedList != null && position >= 0 && position < feedList.size()
                && feedList.get(position) instanceof FeedItem) {
            text.setText(((FeedItem) feedList.get(position)).title);
        }
        setContentView(text);
    }
}
