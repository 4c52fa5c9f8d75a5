/*
 * Drives one video ad item in a feed list. It fills ad text and images into a small card, a big
 * card and an overlay. It then either plays the ad's video in the embedded player or, when
 * isTtSdkPlayable says no, hosts the ad's own view inside drawAdFrame. The host calls initViews,
 * then bindData, then lifecycle hooks such as onResume, onPause, onViewDetached, onDestroy and
 * onRecycle; these share flags like pendingStart, needsRebind, paused and attached with the player
 * callbacks in videoListener. Playback progress drives updateProgressUi, which reveals the cards
 * in timed steps, while PlaybackController runs an optional countdown over the overlay. Pause,
 * continue, start and complete are reported to AdEventReporter and to the IDPAdListener found
 * through AdFactory, with parameters from getAdParams.
 */
package app.draw.comment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPCircleImage;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;
import com.bytedance.sdk.dp.proguard.bg.s_2;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.util.text.TextHelpers;
import adsdk.ad.nativead.render.template.impl.AdEventReporter;
import adsdk.ad.nativead.render.template.impl.AdFactory;
import adsdk.ad.nativead.render.template.impl.AdRequestKey;
import adsdk.ad.nativead.render.template.impl.DrawAd;
import app.content.feed.module.core.util.Logger;
import app.content.feed.module.core.util.ScreenUtils2;
import app.content.feed.module.core.util.AppContextHolder;
import app.dp.sdk.core.internal.bus.EventBus;
import app.dp.sdk.core.internal.bus.Event;
import app.dp.sdk.core.internal.bus.EventListener;
import app.content.feed.module.core.event.PlayerStateEvent;
import app.dp.image.ImageRequestBuilder;
import app.content.feed.module.core.videoad.AdVideoWrapper;
import app.content.feed.module.core.settings.AdSettings;
import app.content.feed.module.media.player.PlayerCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds per-item state across binds. Most fields are public and are written both by the lifecycle
 * hooks and by the player callbacks, so any change to a flag's meaning must be checked against
 * every reader.
 */
public class DrawAdNativeHolder extends BaseDrawAdHolder {
    /**
     * Adapter position of the current bind. drawListener compares it with
     * PlayerStateEvent.position, so initViews and bindData both refresh it.
     */
    public int position;

    /**
     * These view fields are filled partly in initViews and partly in bindData.
     */
    public RelativeLayout smallCardButtonLayout;
    public LinearLayout sourceLayout;
    public ViewGroup smallCardLayout;
    public ViewGroup bigCardLayout;
    public Button smallCardButton;
    public Button bigCardButton;
    public TextView overTitle;
    public TextView overDesc;
    public ImageView coverView;
    public ViewGroup parentContainer;
    public View emptyView;
    public Animation fadeInAnimation;
    public Animation extraAnimation;

    /**
     * Each flag makes its updateProgressUi stage run once per bind. resetFlags clears all three so
     * a rebound or detached item replays the stages.
     */
    public boolean smallCardShown;
    public boolean blueButtonShown;
    public boolean bigCardShown;
    /**
     * While true, updateProgressUi does not show the big card; bindData clears it.
     */
    public boolean adClosed;

    /**
     * Highest playback position seen, in the same unit as getVideoDuration. onProgress only ever
     * raises it. It is the value saved with setPlayProgress and passed to the continue, error and
     * break reports.
     */
    public long lastProgress;
    public volatile boolean videoCompleted;
    public boolean userPaused;
    public View adView;

    public ImageView overIcon;
    public Button overButton;
    /**
     * Set once a pause has been reported (info -42 or onViewDetached) and cleared when playback
     * continues or starts. While it is set, onViewDetached reports no second pause and info -41
     * may report a continue.
     */
    public boolean pendingStart;
    public FrameLayout overLayout;

    /**
     * Set by onDestroy and consumed by onPause. Declared volatile, so writes are visible across
     * threads without locking.
     */
    public volatile boolean pendingResume;

    public ImageView playIcon;
    public FrameLayout drawAdFrame;
    public DrawAd adInfo;
    public DPDrawAdCommLayout commLayout;
    public DPPlayerView playerView;
    /**
     * Passed to DrawFragment.getBottomOffset to pick this item's bottom offset.
     */
    public int adIndex;
    public DPWidgetDrawParams drawParams;
    /**
     * Key for the ad in AdFactory. Its slotId goes out as ad_id, and its position selects the
     * IDPAdListener.
     */
    public AdRequestKey adModel;
    public DrawAdListeners.AdClickListener adCallback;
    public FeedRequest adPosition;

    public boolean videoStarted;

    public int retryCount;

    /**
     * Set on detach and cleared in onCompletion. While it is true, an info -41 reports no
     * continue.
     */
    public boolean paused;

    /**
     * Set by onStarted according to the configured mode. While it is true: onResume rebuilds the
     * ad view, pause reports are skipped, and onPause will not restart the video. startVideo,
     * onResume and onCompletion clear it.
     */
    public boolean needsRebind;

    /**
     * True after onResume or onPause and false after onViewDetached or onDestroy. bindVideoAd
     * starts playback only while it is true.
     */
    public boolean attached = false;

    /**
     * Only stores its arguments. Views are looked up later in initViews and bindData, so no view
     * field may be used before those run.
     */
    public DrawAdNativeHolder(int adIndex, AdRequestKey adId, DrawAdListeners.AdClickListener adCallback,
                              DPWidgetDrawParams drawParams) {
        this.adIndex = adIndex;
        this.adModel = adId;
        this.adCallback = adCallback;
        this.drawParams = drawParams;
    }

    /**
     * Countdown shown over the overlay. It is reset on detach and recycle, paused in onDestroy and
     * resumed in onPause; remainingSeconds tells onPause whether a countdown is still running.
     */
    public final PlaybackController playbackController = new PlaybackController();

    public DPCircleImage avatarView;

    /**
     * Receives the countdown's outcomes. A close is forwarded to the host as a close click, and a
     * click is replayed on overLayout so it goes through the same OverClickListener as a tap.
     */
    public final PlaybackController.PlaybackCallback playbackCallback = new PlaybackController.PlaybackCallback() {
        @Override
        public void onClose() {
            // adCallback must be a DrawFragment.AdClickListenerImpl, since it is cast without a
            // check.
            if (adCallback != null) {
                ((DrawFragment.AdClickListenerImpl) adCallback).onCloseClick(true);
            }
        }

        @Override
        public void onClick() {
            if (overLayout != null) {
                overLayout.performClick();
            }
        }
    };

    /**
     * Reports to AdEventReporter first. Then, if an IDPAdListener is registered for this ad's
     * position, it hands that listener a fresh getAdParams map. The other notify methods follow
     * the same order.
     */
    public static void notifyPlayContinue(DrawAdNativeHolder holder) {
        AdEventReporter.getInstance().reportPlayContinue(holder.adModel);
        IDPAdListener l = holder.getAdListener();
        if (l != null) {
            l.onDPAdPlayContinue(holder.getAdParams());
        }
    }

    public static void notifyPlayStart(DrawAdNativeHolder holder) {
        AdEventReporter.getInstance().reportPlayStart(holder.adModel);
        IDPAdListener l = holder.getAdListener();
        if (l != null) {
            l.onDPAdPlayStart(holder.getAdParams());
        }
    }

    // Videos of at least 12 s show the small card at 5 s, turn its button blue at 7 s and show the big card at 12 s
    public static void updateProgressUi(DrawAdNativeHolder holder, long progress, long duration) {
        // Shorter videos stop here because updateCardVisibility already shows the small card with
        // its blue button at bind time.
        if (duration < 12000) {
            return;
        }
        // Each stage fires only when a progress report falls inside its window. With duration
        // 15000: progress 6000 shows the small card, 8000 turns the button blue, and 13000 shows
        // the big card. Progress 4000 matches no window and changes nothing.
        if (progress >= 5000 && progress < 7000) {
            if (!holder.smallCardShown) {
                holder.smallCardShown = true;
                holder.smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg);
                holder.smallCardButtonLayout.startAnimation(holder.getFadeInAnimation());
                holder.smallCardButtonLayout.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (progress >= 7000 && progress < 12000) {
            if (!holder.blueButtonShown) {
                holder.blueButtonShown = true;
                holder.smallCardButton.startAnimation(holder.getFadeInAnimation());
                holder.smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
            }
            return;
        }
        // This stage has no upper bound, so the big card appears on the first report at or past
        // 12000 unless adClosed is set. It then hides the small card button, the source line and
        // the marquee.
        if (progress >= 12000 && !holder.adClosed && !holder.bigCardShown) {
            holder.bigCardShown = true;
            holder.bigCardLayout.startAnimation(holder.getFadeInAnimation());
            holder.bigCardLayout.setVisibility(View.VISIBLE);
            holder.smallCardButtonLayout.setVisibility(View.GONE);
            holder.sourceLayout.setVisibility(View.GONE);
            holder.commLayout.setMarqueeVisible(false);
        }
    }

    public static void notifyPlayComplete(DrawAdNativeHolder holder) {
        AdEventReporter.getInstance().reportPlayComplete(holder.adModel);
        IDPAdListener l = holder.getAdListener();
        if (l != null) {
            l.onDPAdPlayComplete(holder.getAdParams());
        }
    }

    /**
     * Instance form of the same report pair, used by onViewDetached and by the -42 info path.
     */
    public final void notifyPlayPause() {
        AdEventReporter.getInstance().reportPlayPause(adModel);
        IDPAdListener l = getAdListener();
        if (l != null) {
            l.onDPAdPlayPause(getAdParams());
        }
    }

    /**
     * Only runs when the comm layout has a music image view. The 30 dp size is converted to pixels
     * for the request.
     */
    public final void updateMusicAvatar(DrawAd drawAd) {
        if (commLayout.getMusicImgView() != null) {
            ImageRequestBuilder requestBuilder = s_2.o00o00o(AppContextHolder.appContext).ooooOOo(
                    drawAd.getButtonText());
            requestBuilder.placeholder(
                    com.bytedance.sdk.dp.R.drawable.ttdp_music_avatar_default);
            requestBuilder.centerCrop();
            int w = ScreenUtils2.dip2px(30);
            int h = ScreenUtils2.dip2px(30);
            requestBuilder.options.setSize(w, h);
            requestBuilder.into(commLayout.getMusicImgView(), null);
        }
    }

    /**
     * Used when the ad is not played by the embedded player. It subscribes drawListener, wires the
     * ad's event and action callbacks, and moves the ad's view into drawAdFrame. A null ad does
     * nothing; if getView returns null, the frame keeps its previous children.
     */
    public final void attachAdView(final DrawAd drawAd, int pos) {
        if (drawAd == null) {
            return;
        }
        // onRecycle removes this listener from the bus again.
        EventBus.getInstance().register(this.drawListener);
        drawAd.setEventListener(new DrawAdEventListener(this, pos));

        drawAd.setActionCallback(new AdStateCallback(this));
        adView = drawAd.getView();
        if (adView != null) {
            // The frame is cleared first so that repeated calls, such as from onResume when
            // needsRebind is set, leave a single ad view in it.
            drawAdFrame.removeAllViews();
            drawAdFrame.addView(adView);
        }
    }

    /**
     * While the item at the same adapter position reports a pause, drawAdFrame is hidden with
     * INVISIBLE, which keeps its space in the layout; otherwise it is shown. Other events are
     * ignored and any error is swallowed.
     */
    public EventListener drawListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            try {
                if (event instanceof PlayerStateEvent) {
                    PlayerStateEvent stateEvent = (PlayerStateEvent) event;
                    if (DrawAdNativeHolder.this.position == stateEvent.position) {
                        DrawAdNativeHolder.this.drawAdFrame.setVisibility(stateEvent.paused ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    };

    @Override
    public void onViewDetached() {
        attached = false;
        if (!isTtSdkPlayable(adInfo)) {
            if (adInfo != null) {
                try {
                    View emptyView1 = findEmptyView(adView);
                    emptyView = emptyView1;
                    if (emptyView1 != null) {
                        // The parent is remembered only when it is a ViewGroup; otherwise any
                        // earlier parentContainer is kept.
                        ViewParent parent = emptyView1.getParent();
                        if (parent instanceof ViewGroup) {
                            parentContainer = (ViewGroup) parent;
                        }

                        if (parentContainer != null && emptyView != null) {
                            parentContainer.removeView(emptyView);
                        }
                    }
                } catch (Throwable ignored) {

                }
            }
            return;
        }
        // Setting paused here makes a later -41 info report no continue until onCompletion clears
        // it.
        userPaused = false;
        paused = true;
        videoStarted = false;
        playerView.o000oooO();
        playbackController.reset();
        playIcon.clearAnimation();
        smallCardButton.clearAnimation();
        smallCardButtonLayout.clearAnimation();
        bigCardLayout.clearAnimation();
        overLayout.setVisibility(View.GONE);
        if (isTtSdkPlayable(adInfo)) {
            resetFlags();
            hideCards();
            if (adInfo != null && adInfo.getAdData() != null) {
                // Skipped when a pause was already reported (pendingStart) or needsRebind is set,
                // so one pause is reported per stop. The progress is stored on the ad data before
                // the report.
                if (!pendingStart && !needsRebind) {
                    ((AdVideoWrapper) adInfo.getAdData()).setPlayProgress(lastProgress);
                    notifyPlayPause();
                }
            }
        }
        // Marks that a continue is owed on the next -41 info, except when needsRebind is set.
        if (!needsRebind) {
            pendingStart = true;
        }
    }

    // The names under which AdStateCallback resets the play state, shows the cards and asks whether a mixed ad plays.
    public final void resetPlayState() {
        resetFlags();
    }

    public final void showCardsForAd(DrawAd drawAd) {
        updateCardVisibility(drawAd);
    }

    public final boolean isMixAdSupported(DrawAd ad) {
        return isTtSdkPlayable(ad);
    }

    /**
     * Clears the three stage flags so updateProgressUi can show each card again.
     */
    public final void resetFlags() {
        bigCardShown = false;
        blueButtonShown = false;
        smallCardShown = false;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad_native;
    }

    /**
     * Looks up the listener by adModel.position. Returns null when AdFactory has no map, no ad key
     * is set, or nothing is registered for that position.
     */
    public final IDPAdListener getAdListener() {
        if (AdFactory.getInstance().listenerMap != null && adModel != null) {
            return AdFactory.getInstance().listenerMap.get(adModel.position);
        }
        return null;
    }

    @Override
    public void initViews(Object data, int position, View view) {
        this.adPosition = (FeedRequest) data;
        this.position = position;
        retryCount = 0;
        lastProgress = 0;
        userPaused = false;
        videoCompleted = false;

        playIcon = view.findViewById(R.id.ttdp_draw_item_video_ad_play);
        coverView = view.findViewById(R.id.ttdp_draw_item_video_ad_cover);
        playerView = view.findViewById(R.id.ttdp_draw_item_ad_player);
        drawAdFrame = view.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = view.findViewById(R.id.ttdp_draw_item_ad_comm_layout);

        smallCardLayout = view.findViewById(R.id.ttdp_draw_item_video_ad_small_card_layout);
        bigCardLayout = view.findViewById(R.id.ttdp_draw_item_video_ad_big_card_layout);
        overLayout = view.findViewById(R.id.ttdp_draw_item_video_ad_over_layout);
    }

    public final void hideCards() {
        if (bigCardLayout != null) {
            bigCardLayout.setVisibility(View.GONE);
        }

        if (smallCardButtonLayout != null) {
            smallCardButtonLayout.setVisibility(View.GONE);
        }

        if (sourceLayout != null) {
            sourceLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindData(boolean reuse, Object data, int position, View rootView) {
        FeedRequest model = (FeedRequest) data;
        if (reuse) {
            playerView.o00o00o();
        }

        adPosition = model;
        this.position = position;
        retryCount = 0;
        lastProgress = 0;
        userPaused = false;
        videoCompleted = false;
        adClosed = false;

        resetFlags();

        // The offset is in dp. It is converted to px and clamped to between 0 and half the screen
        // height. Example: 40 dp at density 3 gives 120 px, and a 2400 px screen caps it at 1200,
        // so 120 stays. The small card's bottom margin then becomes 120 + 36 dp = 228 px.
        int offset = DrawFragment.getBottomOffset(adIndex, drawParams.mBottomOffset);
        commLayout.ooooOOo(offset);
        int bottomOffset = ScreenUtils2.dip2px(offset);
        if (bottomOffset < 0) {
            bottomOffset = 0;
        }
        // ScreenUtils2 is initialised with the app context before its screenHeight field is read.
        ScreenUtils2.init(AppContextHolder.appContext);
        int maxBottomOffset = ScreenUtils2.screenHeight / 2;
        bottomOffset = Math.min(bottomOffset, maxBottomOffset);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) smallCardLayout.getLayoutParams();
        lp.bottomMargin = bottomOffset + ScreenUtils2.dip2px(36);
        smallCardLayout.setLayoutParams(lp);

        lp = (ViewGroup.MarginLayoutParams) bigCardLayout.getLayoutParams();
        lp.bottomMargin = bottomOffset + ScreenUtils2.dip2px(12);
        bigCardLayout.setLayoutParams(lp);
        commLayout.setClickDrawListener(adCallback);

        // An ad held from an earlier bind is reused; otherwise one is fetched from AdFactory by
        // adModel. If there is none, the method returns after the layout setup, leaving the cards
        // unfilled and nothing registered.
        DrawAd drawAd = adInfo;
        if (drawAd == null) {
            drawAd = AdFactory.getInstance().getAd(adModel);
            if (drawAd == null) {
                return;
            }
        }
        adInfo = drawAd;

        avatarView = commLayout.getAvatarView();
        if (avatarView != null) {
            ImageRequestBuilder requestBuilder = s_2.o00o00o(AppContextHolder.appContext).ooooOOo(drawAd.getButtonText());
            requestBuilder.placeholder(R.drawable.ttdp_head);
            requestBuilder.centerCrop();
            int w = ScreenUtils2.dip2px(30);
            int h = ScreenUtils2.dip2px(30);
            requestBuilder.options.setSize(w, h);
            requestBuilder.into(avatarView, null);
        }

        updateMusicAvatar(drawAd);

        // The small and big cards share view ids, so each lookup is scoped to its own container.
        smallCardButton =  smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        smallCardButtonLayout =  smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn_layout);
        sourceLayout =  smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source_layout);
        ImageView icon = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        smallCardButton.setText(drawAd.getDescription());
        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title)).setText(drawAd.getTitle());
        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc)).setText(drawAd.getIconUrl());
        ImageRequestBuilder requestBuilder = s_2.o00o00o(icon.getContext()).ooooOOo(drawAd.getButtonText());
        requestBuilder.centerCrop();
        int w1 = ScreenUtils2.dip2px(30);
        int h1 = ScreenUtils2.dip2px(30);
        requestBuilder.options.setSize(w1, h1);
        requestBuilder.into(icon, null);
        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source)).setText(TextHelpers.newBuilderString(
                "@").append(drawAd.getTitle()).toString());
        TextView desc = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc_tv);
        ImageView logo = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_logo);
        desc.setText(drawAd.getIconUrl());
        logo.setImageBitmap(drawAd.getImage());

        bigCardButton =  bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        ((TextView) bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title)).setText(drawAd.getTitle());
        ((TextView) bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc)).setText(drawAd.getIconUrl());
        ImageView iconBig = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        ImageView closeBig = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_close);
        ImageRequestBuilder requestBuilderBig = s_2.o00o00o(iconBig.getContext()).ooooOOo(drawAd.getButtonText());
        requestBuilderBig.centerCrop();
        int w2 = ScreenUtils2.dip2px(30);
        int h2 = ScreenUtils2.dip2px(30);
        requestBuilderBig.options.setSize(w2, h2);
        requestBuilderBig.into(iconBig, null);
        ScreenUtils2.setMargin(closeBig, ScreenUtils2.dip2px(10));
        // The big card's close button goes to CloseListener with this holder.
        closeBig.setOnClickListener(new CloseListener(this));

        bigCardButton.setText(drawAd.getDescription());
        ((TextView) overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title)).setText(drawAd.getTitle());
        ((TextView) overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc)).setText(drawAd.getIconUrl());
        overButton = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        overIcon = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        overTitle = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        overDesc = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        ImageRequestBuilder requestBuilderOver = s_2.o00o00o(overIcon.getContext()).ooooOOo(drawAd.getButtonText());
        requestBuilderOver.centerCrop();
        int w3 = ScreenUtils2.dip2px(30);
        int h3 = ScreenUtils2.dip2px(30);
        requestBuilderOver.options.setSize(w3, h3);
        requestBuilderOver.into(overIcon, null);
        // A tap anywhere on the overlay goes to OverClickListener, and playbackCallback.onClick
        // replays such a tap.
        overLayout.setOnClickListener(new OverClickListener(this, drawAd, position));
        overButton.setText(drawAd.getDescription());
        // Called with reuse false, so the player's reuse steps are skipped here.
        // updateCardVisibility then sets the initial card state.
        bindVideoAd(false, drawAd, position);
        updateCardVisibility(drawAd);

        // The two cards are passed as creative views and the buttons and overlay parts as click
        // views. The avatar joins the click views only when it exists and the circle-avatar
        // setting is on.
        ArrayList<View> creativeViews = new ArrayList<>();
        creativeViews.add(smallCardLayout);
        creativeViews.add(bigCardLayout);
        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(smallCardButton);
        clickViews.add(bigCardButton);
        clickViews.add(overButton);
        clickViews.add(overIcon);
        clickViews.add(overTitle);
        clickViews.add(overDesc);
        if (avatarView != null && AdSettings.getInstance().isCircleAvatar()) {
            clickViews.add(avatarView);
        }
        drawAd.registerView(drawAdFrame, creativeViews, clickViews, new DrawCommentAdListener(this));
    }

    @Override
    public void onResume() {
        attached = true;
        if (isTtSdkPlayable(adInfo)) {
            this.startVideo();
            return;
        }
        if (needsRebind) {
            refreshAdView();
            if (adInfo != null) {
                updateCardVisibility(adInfo);
            }
            attachAdView(adInfo, position);
            needsRebind = false;
        }

        // Calling removeView first makes the re-add safe when the EmptyView is already in the
        // container, since addView throws for a child that still has a parent.
        try {
            if (parentContainer != null && emptyView != null) {
                parentContainer.removeView(emptyView);
                parentContainer.addView(emptyView);
            }
        } catch (Throwable ignored) {
        }
    }

    // Looks for the ad SDK's EmptyView among the descendants of the given view
    public final View findEmptyView(View view) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if ("EmptyView".equals(child.getClass().getSimpleName())) {
                return child;
            }
            View found = this.findEmptyView(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public void onPause() {
        attached = true;
        if (pendingResume && playerView != null) {
            pendingResume = false;
            boolean inCountdown = (playbackController.remainingSeconds != 0);
            if (!inCountdown && isTtSdkPlayable(adInfo) && !needsRebind) {
                this.startVideo();
            }
        }
        if (isTtSdkPlayable(adInfo)) {
            playbackController.resume();
        }
    }

    @Override
    public void onDestroy() {
        this.attached = false;
        this.playbackController.pause();
        userPaused = false;
        pendingResume = true;
        if (playerView != null && playerView.OooOooO()) {
            playerView.oooo00Oo();
            playIcon.clearAnimation();
        }
    }

    @Override
    public void onRecycle() {
        pendingStart = false;
        retryCount = 0;

        if (drawAdFrame != null) {
            drawAdFrame.removeAllViews();
        }

        playbackController.reset();
        playbackController.timer = null;
        EventBus eventBus = EventBus.getInstance();
        EventListener listener = this.drawListener;
        // The listener is removed directly from the bus's list, and any error is ignored.
        try {
            eventBus.listeners.remove(listener);
        } catch (Throwable ignored) {
        }

        if (coverView != null) {
            coverView.setVisibility(View.GONE);
        }

        if (overLayout != null) {
            overLayout.setVisibility(View.GONE);
        }
        hideCards();

        // A video break at lastProgress is reported only for a player-playable ad with
        // videoCompleted set and needsRebind clear, and only when its customize-video object
        // exists.
        if (videoCompleted && !needsRebind && isTtSdkPlayable(adInfo)) {
            if (adInfo != null && adInfo.getAdData() != null) {
                TTFeedAd.CustomizeVideo customizeVideo = ((AdVideoWrapper) adInfo.getAdData()).customizeVideo;
                if (customizeVideo != null) {
                    customizeVideo.reportVideoBreak(lastProgress);
                }
            }
        }

        if (playerView != null) {
            playerView.setVideoListener(null);
            playerView.oOoOo0O0();
        }
        if (adInfo != null) {
            adInfo.pause();
            adInfo = null;
        }

        if (commLayout != null) {
            commLayout.o0oOOo();
        }
    }

    /**
     * Player callbacks for the embedded-player path. They update the shared flags read by the
     * lifecycle hooks and forward events, when each target is present, to the ad's customize-video
     * object, the IDPAdListener and the host's AdVideoEventReporter.
     */
    public PlayerCallback videoListener = new PlayerCallback() {
        @Override
        public void onBufferUpdate(int progress, int secondProgress) {

        }

        @Override
        public void onStarted() {
            pendingStart = false;
            if (overLayout != null) {
                // The countdown length is timeoutSeconds in milliseconds when the setting is on,
                // otherwise 0; for example, 5 s gives 5000. The overlay is shown only for a
                // positive length.
                boolean enabled = AdSettings.getInstance().isTtSdkEnabled();
                int mode = AdSettings.getInstance().config.mode;
                int totalMs;
                if (enabled) {
                    totalMs = AdSettings.getInstance().config.timeoutSeconds * 1000;
                } else {
                    totalMs = 0;
                }
                overLayout.setVisibility(enabled && totalMs > 0 ? View.VISIBLE : View.GONE);
                // Mode 0 only sets needsRebind, mode 1 runs the countdown with needsRebind
                // cleared, and mode 2 does both. Any other mode leaves needsRebind unchanged and
                // starts no countdown.
                if (mode == 0) {
                    needsRebind = true;
                } else if (mode == 1) {
                    needsRebind = false;
                    playbackController.startCountdown(playbackCallback, mode, totalMs);
                } else if (mode == 2) {
                    needsRebind = true;
                    playbackController.startCountdown(playbackCallback, mode, totalMs);
                }
            }

            if (AdSettings.getInstance().isTtSdkEnabled()) {
                hideCards();
            }
            if (adInfo != null) {
                lastProgress = adInfo.getVideoDuration();
                if (adInfo.getAdData() != null) {
                    TTFeedAd.CustomizeVideo customizeVideo = ((AdVideoWrapper) adInfo.getAdData()).customizeVideo;
                    if (customizeVideo != null) {
                        customizeVideo.reportVideoFinish();
                    }
                    DrawAdNativeHolder.notifyPlayComplete(DrawAdNativeHolder.this);
                }
            }
            if (adCallback != null) {
                AdVideoEventReporter reporter = ((DrawFragment.AdClickListenerImpl) adCallback).host.drawVideoEvent;
                if (reporter != null) {
                    reporter.onComplete();
                }
            }
        }

        @Override
        public void onError(int errorCode, String errorMessage, Throwable throwable) {
            if (adInfo != null && !TextUtils.isEmpty(adInfo.getVideoUrl())) {
                coverView.setVisibility(View.VISIBLE);
                ImageRequestBuilder builder = s_2.o00o00o(AppContextHolder.appContext).ooooOOo(
                        adInfo.getVideoUrl());
                builder.centerCrop();
                ScreenUtils2.init(AppContextHolder.appContext);
                int width = ScreenUtils2.px2dip(ScreenUtils2.screenWidth / 2.0F);
                ScreenUtils2.init(AppContextHolder.appContext);
                int height = ScreenUtils2.px2dip(ScreenUtils2.screenHeight / 2.0F);
                builder.options.setSize(width, height);
                builder.into(coverView, null);
            }
            if (adInfo != null && adInfo.getAdData() != null) {
                TTFeedAd.CustomizeVideo customizeVideo = ((AdVideoWrapper) adInfo.getAdData()).customizeVideo;
                if (videoStarted) {
                    if (customizeVideo != null) {
                        customizeVideo.reportVideoError(lastProgress, errorCode, errorCode);
                    }
                } else {
                    if (customizeVideo != null) {
                        customizeVideo.reportVideoStartError(errorCode, errorCode);
                    }
                }
            }
            if (adCallback != null) {
                AdVideoEventReporter reporter = ((DrawFragment.AdClickListenerImpl) adCallback).host.drawVideoEvent;
                if (reporter != null) {
                    reporter.onError();
                }
            }
        }

        @Override
        public void onCompletion() {
            if (adCallback != null) {
                ((DrawFragment.AdClickListenerImpl) adCallback).onVideoFinish();
            }

            if (!userPaused) {
                playerView.o000oooO();
                return;
            }
            if (adInfo != null && adInfo.getAdData() != null) {
                TTFeedAd.CustomizeVideo customizeVideo = ((AdVideoWrapper) adInfo.getAdData()).customizeVideo;
                if (customizeVideo != null) {
                    customizeVideo.reportVideoAutoStart();
                }
                DrawAdNativeHolder.notifyPlayStart(DrawAdNativeHolder.this);
                if (adCallback != null) {
                    ((DrawFragment.AdClickListenerImpl) adCallback).onVideoStart(adPosition);
                }
            }
            pendingStart = false;
            paused = false;
            needsRebind = false;
            videoCompleted = true;
            videoStarted = true;
            if (adCallback != null) {
                AdVideoEventReporter reporter = ((DrawFragment.AdClickListenerImpl) adCallback).host.drawVideoEvent;
                if (reporter != null) {
                    reporter.onPlay();
                }
            }
        }

        @Override
        public void onProgress(long position) {
            if (adInfo != null) {
                DrawAdNativeHolder.updateProgressUi(DrawAdNativeHolder.this, position, adInfo.getVideoDuration());
            }
            if (lastProgress < position) {
                lastProgress = position;
            }
        }

        @Override
        public void onInfo(int what, int extra) {
            // info code -42 reports a pause, -41 a resume
            if (what == -42 && !needsRebind) {
                if (adInfo != null && adInfo.getAdData() != null) {
                    ((AdVideoWrapper) adInfo.getAdData()).setPlayProgress(lastProgress);
                    notifyPlayPause();
                }
                pendingStart = true;
                if (adCallback != null) {
                    AdVideoEventReporter reporter = ((DrawFragment.AdClickListenerImpl) adCallback).host.drawVideoEvent;
                    if (reporter != null) {
                        reporter.onPause();
                    }
                }
                return;
            }
            if (what == -41) {
                // A continue is reported only after a pause set pendingStart and while paused is
                // false. pendingStart is cleared only when ad data exists; without it, later -41
                // codes keep reaching the host reporter.
                if (!pendingStart || paused) {
                    return;
                }
                if (adInfo != null && adInfo.getAdData() != null) {
                    TTFeedAd.CustomizeVideo customizeVideo = ((AdVideoWrapper) adInfo.getAdData()).customizeVideo;
                    if (customizeVideo != null) {
                        customizeVideo.reportVideoContinue(lastProgress);
                    }
                    DrawAdNativeHolder.notifyPlayContinue(DrawAdNativeHolder.this);
                    pendingStart = false;
                }
                if (adCallback != null) {
                    AdVideoEventReporter reporter = ((DrawFragment.AdClickListenerImpl) adCallback).host.drawVideoEvent;
                    if (reporter != null) {
                        reporter.onContinue();
                    }
                }
            }
        }

        @Override
        public void onPrepared() {
            videoCompleted = true;
        }
    };

    /** The ad listener's name for getAdParams(). */
    public final Map<String, Object> buildEventParams() {
        return getAdParams();
    }

    /**
     * Builds a new map on each call; it is empty when adModel or adInfo is null. Extra info is
     * merged last, so an extra entry named ad_id or request_id replaces the value set above.
     */
    public final Map<String, Object> getAdParams() {
        HashMap<String, Object> map = new HashMap<>();
        AdRequestKey requestKey = adModel;
        if (requestKey != null && adInfo != null) {
            map.put("ad_id", requestKey.slotId);
            map.put("request_id", adInfo.getRequestId());
            Map<String, Object> extra = adInfo.getExtraInfo();
            if (extra != null) {
                map.putAll(extra);
            }
        }
        return map;
    }

    @Override
    public void bindActivity(Activity activity, DrawAd.DownloadListener2 listener) {
        DrawAd adInfo = this.adInfo;
        if (adInfo != null) {
            adInfo.bindDownloadListener(activity, listener);
        }
    }

    /**
     * For a player-playable ad, it shows the player, sets the click and video listeners, and
     * passes the video URL with an empty file_hash entry to the player's oooo00Oo when that field
     * is set. It starts playback at once only if this item is the host's current position and
     * attached. Any other ad goes to attachAdView. On the player path, adCallback must be a
     * non-null DrawFragment.AdClickListenerImpl, since it is cast and dereferenced.
     */
    public final void bindVideoAd(boolean reuse, final DrawAd drawAd, final int pos) {
        if (drawAd == null) return;
        if (isTtSdkPlayable(drawAd)) {
            playerView.setVisibility(View.VISIBLE);
            if (reuse) {
                playerView.oOoOo0O0();
                playerView.o0O00Oo();
                playerView.setLooping(false);
            }
            drawAdFrame.setOnClickListener(new PlayClickListener(this, drawAd));
            playerView.setVideoListener(videoListener);
            playerView.setLooping(false);
            String videoUrl = ((AdVideoWrapper) drawAd.getAdData()).getVideoUrl();
            if (playerView.oooo00Oo != null) {
                HashMap map = TextHelpers.hashMapOf("file_hash", "");
                playerView.oooo00Oo.o00o00o(videoUrl, map);
            }

            if (((DrawFragment.AdClickListenerImpl) adCallback).host.currentPosition == pos && attached) {
                startVideo();
            }
            return;
        }

        attachAdView(drawAd, pos);
    }

    /**
     * Clears needsRebind, hides the play icon and overlay, and refreshes the comm layout and the
     * initial card state. It then turns off looping before the player's o0O00OOo call. initViews
     * must have run, as the view fields are used without null checks.
     */
    public void startVideo() {
        userPaused = true;
        needsRebind = false;
        playIcon.clearAnimation();
        playIcon.setVisibility(View.GONE);
        overLayout.setVisibility(View.GONE);
        refreshAdView();

        if (adInfo != null) {
            updateCardVisibility(adInfo);
        }
        playerView.setLooping(false);
        playerView.o0O00OOo();
    }

    public final void refreshAdView() {
        commLayout.o00o00o();

        if (adInfo != null) {
            updateMusicAvatar(adInfo);
        }
    }

    /**
     * Sets the starting card state for a bind or restart. Videos under 12000 get their small card
     * and blue button here because updateProgressUi ignores them; longer ones only show the source
     * line and wait for progress.
     */
    public final void updateCardVisibility(DrawAd drawAd) {
        commLayout.setVisibility(View.VISIBLE);
        commLayout.setMarqueeVisible(true);
        if (drawAd.getVideoDuration() < 12000) {
            smallCardButtonLayout.setVisibility(View.VISIBLE);
            sourceLayout.setVisibility(View.VISIBLE);
            smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else {
            sourceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Created once and reused for every fade: alpha from 0 to 1 over 500 ms, accelerating.
     */
    public final Animation getFadeInAnimation() {
        if (fadeInAnimation == null) {
            fadeInAnimation = new AlphaAnimation(0, 1);
            fadeInAnimation.setDuration(500);
            fadeInAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return fadeInAnimation;
    }

    /**
     * Checks in order: ad present, ad data present, non-empty video URL, and the ad-SDK-player
     * setting. Each failure logs its reason and returns false. A non-null getAdData must be an
     * AdVideoWrapper, since it is cast.
     */
    public final boolean isTtSdkPlayable(DrawAd ad) {
        if (ad == null) {
            Logger.info("DrawHolderAdNative", "ad not support tt sdk player, ad is null", null);
            return false;
        }
        if (ad.getAdData() == null) {
            Logger.info("DrawHolderAdNative", "ad not support tt sdk player, custom video is null", null);
            return false;
        }
        if (TextUtils.isEmpty(((AdVideoWrapper) ad.getAdData()).getVideoUrl())) {
            Logger.info("DrawHolderAdNative", "ad not support tt sdk player, custom video url is null", null);
            return false;
        }
        if (!AdSettings.getInstance().isAdSdkPlayer()) {
            Logger.info("DrawHolderAdNative", "ad not support tt sdk player, setting is ad sdk player", null);
            return false;
        }
        Logger.info("DrawHolderAdNative", "ad support tt sdk player", null);
        return true;
    }
}
