// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the one plain ad that a load
// answers with, built from the request (no network). It shows its title as text; shown over a page,
// it plays through as a user would watch it: its video listener hears the start, then the end. Registered
// in a row, it reports its show, and a tap on its views as its click.
package adsdk.ad.nativead.render.template.impl;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import feed.model.FeedItem;

public class PlainDrawAd extends BaseAdAdapter {
    public final String title;
    private View view;
    private boolean paused;
    private VideoCallback videoCallback;

    public PlainDrawAd(AdRequestKey key) {
        this(key, new FeedItem());
    }

    /** An ad for this item of a list: the item is its interaction type. */
    public PlainDrawAd(AdRequestKey key, FeedItem item) {
        title = "广告 " + (key == null || key.userId == null ? "" : key.userId);
        adModel = item;
        if (adModel.title == null) {
            adModel.title = title;
        }
    }

    @Override
    public void init(Context context) {
        TextView text = new TextView(context);
        text.setText(title);
        view = text;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public long getVideoDuration() {
        return 0;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public Map<String, Object> getExtras() {
        return new HashMap<>();
    }

    @Override
    public void setVideoListener(VideoCallback callback) {
        videoCallback = callback;
    }

    @Override
    public void show(Activity activity) {
        if (videoCallback != null) {
            videoCallback.onVideoStart();
            videoCallback.onVideoComplete();
        }
    }

    @Override
    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, InteractionListener listener) {
        View.OnClickListener click = v -> listener.onAdViewClick(v, this);
        for (View v : clickViews) {
            v.setOnClickListener(click);
        }
        for (View v : creativeViews) {
            v.setOnClickListener(click);
        }
        listener.onAdShowed(this);
    }

    @Override
    public void pause() {
        paused = true;
    }

    public boolean isPaused() {
        return paused;
    }
}
