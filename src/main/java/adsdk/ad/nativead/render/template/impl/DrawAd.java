package adsdk.ad.nativead.render.template.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import feed.model.FeedItem;

import java.util.List;
import java.util.Map;

/**
 * Common surface for a draw ad: content getters, view registration, pause and resume, and
 * callbacks for events, video, downloads and rendering.
 */
public interface DrawAd {

    interface AdData {}


    void init(Context context);

    void setEventListener(AdEventListener listener);

    void setActionCallback(ActionCallback callback);

    void setVideoListener(VideoCallback callback);

    void setExpressListener(ExpressListener listener);

    void startDownload(Activity activity, DownloadListener2 listener);

    /**
     * listener gets the show and view-click callbacks declared in InteractionListener.
     */
    void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, InteractionListener listener);

    Bitmap getImage();

    String getIconUrl();

    String getTitle();

    String getDescription();

    long getDuration();

    String getSource();

    long getVideoDuration();

    String getVideoUrl();

    View getView();

    void bindDownloadListener(Activity activity, DownloadListener2 listener);

    AdData getAdData();


    Map<String, Object> getExtras();

    /** The id of the request that brought this ad. */
    String getRequestId();




    FeedItem getInteractionType();

    /** The feed item of this ad, as the draw feed's rows ask for it: getInteractionType. */
    default FeedItem getFeedItem() {
        return getInteractionType();
    }

    default Map<String, Object> getExtra() {
        return getExtras();
    }

    default Map<String, Object> getExtraInfo() {
        return getExtras();
    }

    default View getAdView() {
        return getView();
    }

    default void setAdListener(VideoCallback callback) {
        setVideoListener(callback);
    }

    String getButtonText();

    void pause();

    void resume();

    /** Back to its state before it showed, for the next time its row is selected. */
    void reset();

    void destroy();

    /** Shows the ad over this activity. */
    void show(Activity activity);

    interface ActionCallback {

        /** The ad failed and the user asked again; the user gave up. */
        default void onRetry() {
        }

        default void onCancel() {
        }

        void onClick();

        void onClose();
    }

    interface AdEventListener {

        void onAdShow(DrawAd ad);

        void onAdClick(DrawAd ad);

        void onAdSkip(DrawAd ad);

        void onAdClose(DrawAd ad);

        void onAdComplete(DrawAd ad);

        /**
         * Progress comes in an int form and a long millisecond form.
         */
        void onAdProgress(int i, int duration);

        void onAdProgressMillis(long currentMills, long durationMills);
    }


    interface VideoCallback {

        void onVideoStart();

        void onVideoProgress(int i, int duration);

        void onVideoProgressMillis(long currentMills, long durationMills);

        void onVideoPause();

        void onVideoResume();

        void onVideoComplete();

        void onVideoStop();

        void onVideoError();
    }

    interface DownloadListener2 {

        void onDownloadStart();

        /**
         * speed is passed as text, not a number.
         */
        void onDownloadProgress(int progress, String speed);

        void onDownloadFinish();
    }

    interface InteractionListener {

        void onAdShowed(DrawAd ad);

        void onAdViewShow(View view, DrawAd ad);

        void onAdViewClick(View view, DrawAd ad);
    }

    /**
     * Express ads add render outcome and size callbacks to the interaction callbacks.
     */
    interface ExpressListener extends InteractionListener {
        void onRenderSuccess();

        void onRenderError(DrawAd ad, String error, int code);

        void onRenderSize(DrawAd ad, float width, float height);
    }

    /**
     * The dislike panel of an ad: shown, a reason picked at a position, dismissed.
     */
    interface DislikeListener {
        void onShow();

        void onSelected(int position, String reason);

        void onDismiss();
    }

    interface TitleProvider {
        String getTitleText();
    }
}
