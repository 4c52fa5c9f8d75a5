/*
 * Pairs an ad id with the feed item it is shown in.
 */
package adsdk.ad.nativead.render.template.impl;

import feed.model.FeedItem;

public class AdHolder {

    public String adId;
    public FeedItem feedItem;
}
