/*
 * Gives subclasses a DrawAd whose getters return null, zero or the public adModel field, and whose
 * lifecycle, listener and download methods do nothing. A subclass overrides only the members it
 * backs with real data. Any caller reading a getter that is not overridden must handle null text,
 * images and views and a zero duration or timestamp.
 */
package adsdk.ad.nativead.render.template.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import feed.model.FeedItem;

import java.util.List;

/**
 * No-op base implementation of {@link DrawAd}; only the feed item is exposed.
 */
public abstract class BaseAdAdapter implements DrawAd {
    /**
     * Never assigned here, so getInteractionType returns null until a caller sets this field.
     */
    public FeedItem adModel;

    @Override
    public FeedItem getInteractionType() {
        return adModel;
    }

    @Override
    public String getTitle() {
        // Null, not empty text, so code binding this to a view must check for null.
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public Bitmap getImage() {
        return null;
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public long getDuration() {
        // Zero, which a caller cannot tell apart from an item that really has no length.
        return 0;
    }

    @Override
    public String getButtonText() {
        return null;
    }

    @Override
    public String getSource() {
        return null;
    }

    @Override
    public String getRequestId() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    public long getTimestamp() {
        return 0;
    }

    /**
     * No AdData is attached, so code reaching through this getter receives null.
     */
    @Override
    public AdData getAdData() {
        return null;
    }

    @Override
    public void resume() {

    }

    public void reset() {
    }

    public void show(Activity activity) {
    }

    public void destroy() {

    }

    @Override
    public void bindDownloadListener(Activity activity, DownloadListener2 downloadListener) {

    }

    /**
     * Listeners and callbacks passed to these setters are dropped, not stored, so they are never
     * invoked from this class.
     */
    @Override
    public void setExpressListener(ExpressListener listener) {

    }

    /**
     * Registers nothing, so the given views get no click handling and the listener is never
     * called.
     */
    @Override
    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, InteractionListener listener) {

    }

    @Override
    public void setActionCallback(ActionCallback callback) {

    }

    @Override
    public void startDownload(Activity activity, DownloadListener2 downloadListener) {

    }

    @Override
    public void setEventListener(AdEventListener listener) {

    }

    @Override
    public void setVideoListener(VideoCallback videoCallback) {

    }



    /**
     * The context is neither kept nor used, so calling this before other methods changes nothing
     * here.
     */
    @Override
    public void init(Context context) {

    }
}
