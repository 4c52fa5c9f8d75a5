// Stand-in for the ByteDance content SDK (not served by any registry): its full-screen video
// player page. It hosts the app's draw feed (app.draw.comment: DrawFeedAdapter's rows in a pager,
// with the page state DrawFragment that they read) on the list it is handed, starting at the item
// it was opened for, with the draw params built from the fields handed over.
package com.bytedance.sdk.dp.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.utils.AppContextHolder;
import app.draw.comment.DrawFeedAdapter;
import app.draw.comment.DrawFragment;
import app.draw.comment.DrawVideoHolder;
import feed.model.FeedItem;

public class DPDrawPlayActivity extends FragmentActivity {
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
    public static Map<String, Object> sExtras;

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
        sExtras = extras;
        // A news list's page reports to no video card's listener, as the first open does.
        sListener = null;
        sFromType = 0;
        Context context = AppContextHolder.appContext;
        context.startActivity(new Intent(context, DPDrawPlayActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
    public int position;
    /** The feed's page state, which its rows read. */
    public DrawFragment page;
    public DrawFeedAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedList = sFeedList;
        position = sPosition;
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        params.mAdCodeId = sAdCodeId;
        params.mNativeAdCodeId = sNativeAdCodeId;
        params.mScene = sScene;
        params.mListener = sListener;
        params.mReportTopPadding = sReportTopPadding;
        page = new DrawFragment();
        page.widgetParams = params;
        page.scene = sScene;
        page.commonParams = sExtras == null ? new HashMap<>() : sExtras;
        sExtras = null;
        page.currentPosition = position;
        // The host's current position follows the selected row, and is set before the row hears it.
        adapter = new DrawFeedAdapter(this, page.commonParams) {
            @Override
            public void setPrimaryItem(ViewGroup container, int index, Object object) {
                page.currentPosition = index;
                super.setPrimaryItem(container, index, object);
            }
        };
        adapter.drawParams = params;
        adapter.pageOffset = sFromType;
        adapter.listener = new DrawFragment.AdClickListenerImpl(page);
        if (feedList != null) {
            adapter.o0O00OOo.addAll(feedList);
        }
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new FeedPage()).commitNow();
    }

    // The page's pause and return pause and restart the video of the row that shows.
    @Override
    protected void onPause() {
        super.onPause();
        if (adapter.selected instanceof DrawVideoHolder) ((DrawVideoHolder) adapter.selected).onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adapter.selected instanceof DrawVideoHolder) ((DrawVideoHolder) adapter.selected).onResume();
    }

    /** The page's view: the feed's pager in the frame that its comment sheets go in. */
    public static class FeedPage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            DPDrawPlayActivity activity = (DPDrawPlayActivity) requireActivity();
            activity.page.supportFragment = this;
            ViewPager pager = new ViewPager(activity);
            pager.setAdapter(activity.adapter);
            pager.setCurrentItem(activity.position, false);
            FrameLayout frame = new FrameLayout(activity);
            frame.setId(R.id.ttdp_draw_comment_frame);
            frame.addView(pager);
            return frame;
        }
    }
}
