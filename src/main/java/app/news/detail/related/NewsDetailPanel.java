package app.news.detail.related;

import android.view.View;

import adsdk.ad.nativead.render.template.impl.AdRequestKey;

/**
 * The body panel of a news detail page: its expand button and collapsed view, and the ad that
 * plays in it.
 */
public class NewsDetailPanel {
    public View expandButton;
    public View collapseView;
    public boolean expanded;
    public NewsDetailParams params;
    public AdRequestKey adKey;
    public String adId;
}
