// Stand-in for the ByteDance content SDK (not served by any registry): its full-screen video
// player. The SDK's page plays the list it is handed; with no player library here it shows the
// title of the item it starts at.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPVideoCardListener;

import java.util.List;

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
