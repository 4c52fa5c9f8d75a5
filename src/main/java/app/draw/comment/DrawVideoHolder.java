/*
 * Binds one full-screen video item of a vertical draw feed to its views, drives its player and
 * reports viewing, liking and ad events. The host calls initView to look up views, onBind to reset
 * per-item state, fill in text, images, ringtone and search parts and start ad loads, and then
 * onSelected/onUnselected, onPause/onResume and onRecycled as the page moves. Player callbacks
 * flow through videoListener, which keeps maxPosition, the played flag in eventParams and the
 * host's luck timer in step, and reportVideoOver turns that state into a video-over event. Likes
 * go through toggleLike, which posts a LikeEvent that the likeEventListener of every bound holder
 * applies when the group id matches.
 */
package app.draw.comment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPLuckListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPAuthorActivity;
import com.bytedance.sdk.dp.act.DPBrowserActivity;
import com.bytedance.sdk.dp.core.view.DPCircleImage;
import com.bytedance.sdk.dp.core.view.DPDrawCoverView;
import com.bytedance.sdk.dp.core.view.DPDrawLineBar;
import com.bytedance.sdk.dp.core.view.DPDrawRingtoneView;
import com.bytedance.sdk.dp.core.view.DPDrawSeekLayout;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.DPMarqueeView;
import com.bytedance.sdk.dp.core.view.DPMusicLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeButton;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;
import com.bytedance.sdk.dp.proguard.bg.s_2;

import app.util.text.TextHelpers;
import app.draw.comment.VideoStateListener;
import sdk.content.feed.core.base.view.like.LikeAnimController;
import adsdk.ad.nativead.render.template.impl.AdFactory;
import adsdk.ad.nativead.render.template.impl.AdHolder;
import adsdk.ad.nativead.render.template.impl.AdRequestKey;
import adsdk.ad.nativead.render.template.impl.DrawAd;
import sdk.content.feed.core.impl.bus.BusEvent;
import sdk.content.feed.core.impl.bus.BusListener;
import sdk.content.feed.core.impl.bus.EventBus;
import sdk.content.feed.core.impl.entrance.LiveStateCallback;
import sdk.content.feed.core.impl.events.LikeEvent;
import app.dp.image.ImageRequestBuilder;
import sdk.content.feed.core.impl.live.LiveManager;
import sdk.content.feed.core.impl.log.EventBuilder;
import sdk.content.feed.core.impl.luck.LuckTimer;
import feed.model.AuthorInfo;
import sdk.content.feed.core.impl.model.CoverImage;
import feed.model.FeedItem;
import sdk.content.feed.core.impl.model.RingtoneInfo;
import feed.model.VideoInfo;
import app.content.feed.module.media.player.PlayerCallback;
import sdk.content.feed.core.impl.net.AdManager;
import sdk.content.feed.core.impl.net.ContentApi;
import sdk.content.feed.core.impl.param.EventParam;
import sdk.content.feed.core.impl.relate.RelatedParam;
import sdk.content.feed.core.impl.settings.AdSettings;
import sdk.content.feed.core.impl.store.AdLog;
import sdk.content.feed.core.impl.util.AppContextHolder;
import sdk.content.feed.core.impl.util.Logger;
import sdk.content.feed.core.impl.util.NewsReadTracker;
import sdk.content.feed.core.impl.util.NumberUtils;
import sdk.content.feed.core.impl.util.ScreenUtils;
import sdk.content.feed.core.impl.util.StringUtils;
import sdk.report.common.util.HttpUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * One instance is rebound to many items, so per-item state below is reset in onBind and initView
 * rather than only in the constructor.
 */
public class DrawVideoHolder extends BaseDrawAdHolder {

    public DPDrawSeekLayout seekLayout;
    public DPDrawLineBar lineBar;
    public ImageView playIcon;
    public DPDrawCoverView coverView;
    public TextView nameText;
    public TextView commentCount;
    public TextView shareCount;
    public DPLikeButton likeButton;
    public TextView likeCountText;
    public TextView descText;
    public DPPlayerView playerView;
    public DPErrorView errorView;
    public RelativeLayout controlLayout;
    public DPCircleImage avatarView;
    public ImageView commentIcon;
    public ImageView shareIcon;
    public View copyLinkView;
    public DPMusicLayout musicLayout;
    public DPMarqueeView musicMarquee;
    public LinearLayout musicNameLayout;
    public TextView ringtoneText;
    public ImageView ringtoneIcon;
    public DPDrawRingtoneView ringtoneView;
    public DPLikeAnimLayout likeAnimLayout;
    public LinearLayout searchLayout;
    public TextView searchWords;
    public FrameLayout adInterstitialContainer;
    public LinearLayout topLeftContainer;
    public ImageView liveIcon;

    /**
     * Page kind given by the host: 0 allows the live entrance, 1 and 11 send luck callbacks to the
     * profile listener, 2 makes an author tap finish the current activity, and any non-zero value
     * renames the play and over events for the item at index 0.
     */
    public int pageType = 0;
    /**
     * Adapter position of the bound item; showFeedAd compares it with host.currentPosition, and a
     * value of 0 takes part in choosing the event names.
     */
    public int itemIndex;

    /**
     * Counts error retries for the bound item; onError retries only while it is below 1, and
     * onBind and initView reset it, so each bind allows at most one retry.
     */
    public int retryCount = 0;
    /**
     * Set by onPrepared and onPlayStart and cleared on bind; the delayed check in startPlay shows
     * the loading bar only while it is still false. Volatile, so a write from any thread is seen
     * by that posted Runnable.
     */
    public volatile boolean videoStarted = false;
    /**
     * True from onPause until the next onResume acts on it; while set, onProgress repeats the
     * player call that onPause makes, and onResume restarts play.
     */
    public volatile boolean resumed = false;
    /**
     * Set true only by startPlay and cleared by onPause, onUnselected and each bind; onPlayStart
     * stops and returns early while it is false.
     */
    public boolean detached = false;
    /**
     * Set when the -42 info code arrives and cleared on play start; only while set does the -41
     * info code report a continue.
     */
    public boolean pausedByUser = false;
    /**
     * Holds category, scene and common params for events plus the played flag, which makes
     * video_play fire once per selection and gates every video-over report.
     */
    public EventParams eventParams = new EventParams();

    /**
     * Furthest player position seen for this item, used for the percent in reportVideoOver.
     * onCompletion sets it to 2147483647; from then on neither onProgress nor reportVideoOver
     * changes it, and the percent is clamped to 100.
     */
    public long maxPosition = 0L;
    /**
     * Watched duration at the previous video-over report, or -1 when no report has been made since
     * bind; it lets repeated reports send only the newly watched time.
     */
    public long lastWatchedDuration = -1L;
    /**
     * While true, onResume does not restart play, onProgress keeps repeating the pause-side player
     * call, and showFeedAd returns without showing.
     */
    public boolean isCompleted = false;

    public String scene;
    public String category;
    public int channelType;

    public FeedItem feedItem;
    /**
     * Ad requested for this item through feedAdKey; it is destroyed and nulled on every bind and
     * on recycle, and reset on unselect.
     */
    public DrawAd feedAd;
    /**
     * Host callback for clicks and play reports; every use casts it to
     * DrawFragment.AdClickListenerImpl, so the object passed in must be of that type.
     */
    public DrawAdListeners.AdClickListener videoListenerRef;
    /**
     * Ad whose view goes into adInterstitialContainer; it has the same destroy points as feedAd.
     */
    public DrawAd interstitialAd;
    public DPWidgetDrawParams drawParams;
    public AdRequestKey feedAdKey;
    public AdRequestKey interstitialAdKey;
    public Map<String, Object> commonParams;

    public Animation showAnimation;
    /**
     * Fade that hides the cover on play start; it is built on the first play start and reused
     * afterwards.
     */
    public Animation hideAnimation;
    /**
     * Set once the progress threshold has shown the matching ad, so each ad is shown at most once
     * per selection by the progress checks; onBind and onUnselected clear both flags.
     */
    public boolean feedAdTriggered = false;
    public boolean interstitialAdTriggered = false;
    /**
     * While false, each progress tick runs both ad threshold checks; it is cleared together with
     * the trigger flags.
     */
    public boolean progressChecked = false;

    /**
     * Computed in onBind; when true, videoRenderCallback is registered with LiveManager.
     */
    public boolean showAdOverlay = false;

    /**
     * Registered with LiveManager.INSTANCE when showAdOverlay is set; the anonymous class
     * overrides nothing.
     */
    public LiveStateCallback videoRenderCallback = new LiveStateCallback() {};

    /**
     * Layout inflated for each item; initView looks up all of its child ids in the inflated root.
     */
    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video;
    }

    /**
     * Looks up every child view once for the inflated root and resets the per-item counters, so
     * onBind can rely on these fields. The seek bar style comes from drawParams only when
     * drawParams is given, while the seek change listener is always attached.
     */
    @Override
    public void initView(Object data, int position, View rootView) {
        FeedItem item = (FeedItem) data;
        retryCount = 0;
        itemIndex = position;
        maxPosition = 0L;
        feedItem = item;
        videoStarted = false;
        detached = false;
        errorView = rootView.findViewById(R.id_2.ttdp_draw_item_error);
        playerView = rootView.findViewById(R.id_2.ttdp_draw_item_player);
        controlLayout = rootView.findViewById(R.id_2.ttdp_draw_item_control_layout);
        lineBar = rootView.findViewById(R.id_2.ttdp_draw_item_line_bar);
        playIcon = rootView.findViewById(R.id_2.ttdp_draw_item_play);
        coverView = rootView.findViewById(R.id_2.ttdp_draw_item_cover);
        avatarView = rootView.findViewById(R.id_2.ttdp_draw_item_avatar);
        nameText = rootView.findViewById(R.id_2.ttdp_draw_item_name);
        commentIcon = rootView.findViewById(R.id_2.ttdp_draw_item_comment_icon);
        commentCount = rootView.findViewById(R.id_2.ttdp_draw_item_comment);
        shareIcon = rootView.findViewById(R.id_2.ttdp_draw_item_share_icon);
        shareCount = rootView.findViewById(R.id_2.ttdp_draw_item_share);
        likeButton = rootView.findViewById(R.id_2.ttdp_draw_item_like_button);
        likeCountText = rootView.findViewById(R.id_2.ttdp_draw_item_like);
        descText = rootView.findViewById(R.id_2.ttdp_draw_item_desc);
        copyLinkView = rootView.findViewById(R.id_2.ttdp_draw_copy_link);
        seekLayout = rootView.findViewById(R.id_2.ttdp_draw_item_seek_layout);
        musicLayout = rootView.findViewById(R.id_2.ttdp_draw_item_music_layout);
        musicMarquee = rootView.findViewById(R.id_2.ttdp_draw_item_music_name);
        musicNameLayout = rootView.findViewById(R.id_2.ttdp_draw_item_music_name_layout);
        ringtoneText = rootView.findViewById(R.id_2.ttdp_draw_item_ringtone);
        ringtoneIcon = rootView.findViewById(R.id_2.ttdp_draw_item_ringtone_icon);
        ringtoneView = rootView.findViewById(R.id_2.ttdp_draw_item_ringtone_title);
        likeAnimLayout = rootView.findViewById(R.id_2.ttdp_draw_item_like_anim_layout);
        searchLayout = rootView.findViewById(R.id_2.ttdp_search_layout);
        searchWords = rootView.findViewById(R.id_2.ttdp_search_words);
        adInterstitialContainer = rootView.findViewById(R.id_2.ttdp_draw_item_ad_interstitial);
        topLeftContainer = rootView.findViewById(R.id_2.ttdp_top_left_container);
        liveIcon = rootView.findViewById(R.id_2.ttdp_enter_live_icon);
        if (drawParams != null) {
            seekLayout.setSeekBarStyle(drawParams.mProgressBarStyle);
        }
        seekLayout.setSeekBarChangeListener(new SeekChangeListener(this));
    }

    /**
     * Rebuilds the view for the item at position and resets all per-item state. Order matters: ads
     * of the previous item are destroyed before this item's ads are requested at the end, and the
     * player listener is set before the new URL so callbacks for the new source reach this holder.
     */
    @Override
    public void onBind(boolean isBind, Object data, int position, View rootView) {
        FeedItem item = (FeedItem) data;
        // Registered on each bind so a like toggled on any holder reaches this one; onRecycled
        // removes it from the bus.
        EventBus.getInstance().register(likeEventListener);
        if (isBind) {
            playerView.o00o00o();
        }
        retryCount = 0;
        itemIndex = position;
        maxPosition = 0L;
        // -1 means no video-over report has been made for this item yet, so the first report sends
        // the whole watched duration.
        lastWatchedDuration = -1L;
        // Cleared so that the next play start sends video_play again.
        eventParams.played = false;
        eventParams.setup(this.scene, this.category, this.commonParams);
        feedItem = item;
        videoStarted = false;
        detached = false;
        // Both ads are destroyed and nulled here, so the load checks at the end of this method
        // always find no ad held.
        if (feedAd != null) {
            feedAd.destroy();
        }
        feedAd = null;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = null;
        feedAdTriggered = false;
        interstitialAdTriggered = false;
        progressChecked = false;
        // Gives the cover the video's size before any image arrives; onVideoSizeChanged may update
        // it later with the size the player reports.
        if (feedItem.video != null) {
            coverView.o00o00o(feedItem.video.getWidth(), feedItem.video.getHeight());
        }
        // Error view hidden and cover shown until play starts; onPlayStart fades the cover out and
        // hides it when the fade ends.
        errorView.ooooOOo(false);
        playIcon.clearAnimation();
        coverView.clearAnimation();
        playIcon.setVisibility(View.GONE);
        coverView.setVisibility(View.VISIBLE);
        lineBar.ooooOOo();
        musicLayout.o0OoO00o();
        musicMarquee.ooooOOo();

        // Music views show only when music is enabled in settings; the name strip also needs the
        // item to have music.
        musicLayout.setVisibility(AdSettings.getInstance().isMusicEnabled() ? View.VISIBLE : View.GONE);
        musicNameLayout.setVisibility(item.hasMusic() && AdSettings.getInstance().isMusicEnabled() ? View.VISIBLE : View.GONE);
        // Ringtone text, icon and title show only for items whose groupSource is 171, as decided
        // by isRingtoneItem.
        ringtoneText.setVisibility(isRingtoneItem() ? View.VISIBLE : View.GONE);
        ringtoneText.setOnClickListener(linkClickListener);
        ringtoneIcon.setVisibility(isRingtoneItem() ? View.VISIBLE : View.GONE);
        ringtoneIcon.setOnClickListener(linkClickListener);
        ringtoneView.setVisibility(isRingtoneItem() ? View.VISIBLE : View.GONE);
        ringtoneView.setTextSize(AdSettings.getInstance().config.ringtoneTextSize);
        // The title is set only when the item carries ringtone data.
        if (isRingtoneItem() && feedItem.ringtone != null) {
            ringtoneView.setTitle(item.ringtone.title);
        }
        ringtoneView.setOnClickListener(new TagClickListener(this));

        // Bottom offset from DrawFragment in dp, turned into pixels and floored at 0; the cap
        // below then limits it to half the screen height, so 900 px on a 1600 px tall screen
        // becomes 800 px.
        int offset = ScreenUtils.dp2px(DrawFragment.getBottomOffset(pageType, drawParams.mBottomOffset));
        if (offset < 0) {
            offset = 0;
        }

        // Screen size is initialized before screenHeight is read for the cap.
        ScreenUtils.init(AppContextHolder.context);
        offset = Math.min(offset, ScreenUtils.screenHeight / 2);

        // The same bottom margin goes to the controls, the seek bar and the line bar so they stay
        // aligned above the offset; each cast needs margin-based layout params from the parent
        // layout.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) controlLayout.getLayoutParams();
        layoutParams.bottomMargin = offset;
        controlLayout.setLayoutParams(layoutParams);

        layoutParams = (ViewGroup.MarginLayoutParams) seekLayout.getLayoutParams();
        layoutParams.bottomMargin = offset;
        seekLayout.setLayoutParams(layoutParams);

        layoutParams = (ViewGroup.MarginLayoutParams) lineBar.getLayoutParams();
        layoutParams.bottomMargin = offset;
        lineBar.setLayoutParams(layoutParams);

        // Container width is two thirds of the screen width with wrap-content height, so a 1080 px
        // wide screen gives 720 px; missing layout params are created before being set.
        if (adInterstitialContainer != null) {
            ViewGroup.LayoutParams containerLayoutParams = adInterstitialContainer.getLayoutParams();
            if (containerLayoutParams == null) {
                containerLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            ScreenUtils.init(adInterstitialContainer.getContext());
            containerLayoutParams.width = (ScreenUtils.screenWidth * 2) / 3;
            containerLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            adInterstitialContainer.setLayoutParams(containerLayoutParams);
        }

        controlLayout.setVisibility(View.VISIBLE);
        // Seeking is offered only for items whose duration is above 15, so a duration of exactly
        // 15 gives a hidden, disabled seek bar. The max is the duration times 1000, so 20 becomes
        // 20000, and the progress starts from the player's current position.
        seekLayout.setVisibility(item.getDuration() > 15 ? View.VISIBLE : View.GONE);
        seekLayout.setSeekEnabled(item.getDuration() > 15);
        seekLayout.o0OoO00o(false);
        seekLayout.setMax(item.getDuration() * 1000);
        seekLayout.setProgress(Long.valueOf(playerView.getCurrentPosition()).intValue());
        // Author name is shown as @name; without an author the text is cleared.
        if (item.author != null) {
            Pattern pattern = StringUtils.PATTERN;
            nameText.setText(String.format(Locale.getDefault(), "@%s", item.author.name));
        } else {
            nameText.setText("");
        }
        nameText.setTextSize(AdSettings.getInstance().config.authorTextSize);

        // Counts of zero or below show a placeholder string instead of a number; the like count is
        // always formatted, even at zero.
        if (item.commentCount > 0) {
            commentCount.setText(NumberUtils.formatCount(item.commentCount, 2));
        } else {
            commentCount.setText(R.string.ttdp_str_comment_tag1);
        }

        if (item.shareCount > 0) {
            shareCount.setText(NumberUtils.formatCount(item.shareCount, 2));
        } else {
            shareCount.setText(R.string.ttdp_str_share_tag1);
        }

        likeCountText.setText(NumberUtils.formatCount(item.likeCount, 2));

        // Description is hidden when the text it ends up with is empty.
        descText.setText(String.valueOf(item.title));
        descText.setTextSize(AdSettings.getInstance().config.descTextSize);
        descText.setVisibility(TextUtils.isEmpty(descText.getText().toString()) ? View.GONE : View.VISIBLE);

        musicMarquee.setTextSize(AdSettings.getInstance().config.musicTextSize);
        // Music title gets an @ prefix unless it already starts with one, so song becomes @song,
        // and the marquee is then started.
        if (item.hasMusic()) {
            if (item.music.title != null && item.music.title.startsWith("@")) {
                musicMarquee.setText(item.music.title);
            } else {
                Pattern pattern = StringUtils.PATTERN;
                musicMarquee.setText(String.format(Locale.getDefault(), "@%s", item.music.title));
            }
            musicMarquee.o00o00o();
        }

        // Click handlers are recreated on each bind so they capture this holder and the item being
        // bound now.
        nameText.setOnClickListener(new AuthorNameClickListener(this, item));
        copyLinkView.setOnClickListener(new CopyTextAction(this));
        avatarView.setOnClickListener(new AvatarClickListener(this, item));

        commentCount.setOnClickListener(commentClickListener);
        commentIcon.setOnClickListener(commentClickListener);
        shareCount.setOnClickListener(shareClickListener);
        shareIcon.setOnClickListener(shareClickListener);
        likeButton.ooooOOo();
        likeButton.setOnLikeListener(new LikeStateListener(this));
        likeCountText.setOnClickListener(likeCountClickListener);

        // Shown as liked when the item flag is set or AdLog has a like recorded for its group id;
        // toggleLike uses the same two checks to decide the direction.
        if (!feedItem.isLiked && !AdLog.isLiked(feedItem.groupId)) {
            likeButton.setLiked(false);
        } else {
            likeButton.setLiked(true);
        }

        // Like, share and comment controls each follow a settings switch, and comments are also
        // hidden for ringtone items. With likes shown, the comment icon and any ringtone icon get
        // a 14 dp top gap; with likes hidden that gap is 0.
        boolean showLike = AdSettings.getInstance().isLikeEnabled();
        boolean needShowShare = AdSettings.getInstance().config.shareEnable == 1;
        boolean needShowComment = AdSettings.getInstance().config.commentEnable == 1 && !isRingtoneItem();
        if (showLike) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) commentIcon.getLayoutParams();
            lp.topMargin = ScreenUtils.dp2px(14.0F);
            commentIcon.setLayoutParams(lp);
            if (isRingtoneItem()) {
                ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) ringtoneIcon.getLayoutParams();
                layoutParams2.topMargin = ScreenUtils.dp2px(14.0F);
                ringtoneIcon.setLayoutParams(layoutParams2);
            }
            likeCountText.setVisibility(View.VISIBLE);
            likeButton.setVisibility(View.VISIBLE);
            likeAnimLayout.setCanShowLikeAnim(true);
        } else {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) commentIcon.getLayoutParams();
            lp.topMargin = 0;
            commentIcon.setLayoutParams(lp);
            if (isRingtoneItem()) {
                ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) ringtoneIcon.getLayoutParams();
                layoutParams2.topMargin = 0;
                ringtoneIcon.setLayoutParams(layoutParams2);
            }
            likeCountText.setVisibility(View.GONE);
            likeButton.setVisibility(View.GONE);
            likeAnimLayout.setCanShowLikeAnim(false);
        }
        if (needShowComment) {
            commentCount.setVisibility(View.VISIBLE);
            commentIcon.setVisibility(View.VISIBLE);
        } else {
            commentCount.setVisibility(View.GONE);
            commentIcon.setVisibility(View.GONE);
        }
        if (needShowShare) {
            shareCount.setVisibility(View.VISIBLE);
            shareIcon.setVisibility(View.VISIBLE);
        } else {
            shareCount.setVisibility(View.GONE);
            shareIcon.setVisibility(View.GONE);
        }

        // Cover URL falls back from the item's own URL to the video info's cover URL, and then to
        // the cover list.
        s_2 loader = s_2.o00o00o(rootView.getContext());
        String coverUrl = item.coverUrl;
        if (TextUtils.isEmpty(coverUrl)) {
            if (TextUtils.isEmpty(coverUrl)) {
                VideoInfo videoInfo = item.videoInfo;
                if (videoInfo != null) {
                    coverUrl = videoInfo.coverUrl;
                }
            }
            // Falls back to the first non-empty image of the cover list.
            if (TextUtils.isEmpty(coverUrl)) {
                List<CoverImage> coverList = item.coverList;
                if (coverList != null) {
                    Iterator<CoverImage> iterator = coverList.iterator();
                    // A null entry is skipped; if every entry has an empty url, coverUrl stays
                    // empty and the load below runs with it.
                    do {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        CoverImage image = iterator.next();
                        if (image != null) {
                            coverUrl = image.url;
                        }
                    } while (TextUtils.isEmpty(coverUrl));
                }
            }
        }
        // Cover bitmaps use RGB_565, two bytes per pixel, and are decoded at half the video size
        // with center crop, so 1080x1920 becomes 540x960; when the size is not known no resize is
        // asked for.
        ImageRequestBuilder builder = loader.ooooOOo(coverUrl);
        builder.tag("draw_video");
        builder.options.config = Bitmap.Config.RGB_565;
        VideoInfo video = feedItem.video;
        if (video != null && video.getWidth() > 0 && video.getHeight() > 0) {
            int width = video.getWidth() / 2;
            int height = video.getHeight() / 2;
            builder.options.resize(width, height);
            builder.centerCrop();
        }
        builder.into(coverView, null);

        // Avatar loads at 24.5 dp square with a default head placeholder and no fade; a missing
        // author passes a null URL to the loader.
        String avatarUrl = item.author == null ? null : item.author.avatarUrl;
        builder = s_2.o00o00o(rootView.getContext()).ooooOOo(avatarUrl);
        builder.tag("draw_video");
        builder.options.config = Bitmap.Config.RGB_565;
        builder.options.resize(ScreenUtils.dp2px(24.5F), ScreenUtils.dp2px(24.5F));
        builder.placeholder(R.drawable.ttdp_head);
        builder.noFade = true;
        builder.into(avatarView, null);

        // Music icon uses the music cover when the item has music and the author avatar URL
        // otherwise, at 13.5 dp square.
        builder = s_2.o00o00o(rootView.getContext()).ooooOOo(item.hasMusic() ? item.music.coverUrl : avatarUrl);
        builder.tag("draw_video");
        builder.placeholder(R.drawable.ttdp_music_avatar_default);
        builder.options.resize(ScreenUtils.dp2px(13.5F), ScreenUtils.dp2px(13.5F));
        builder.options.config = Bitmap.Config.RGB_565;
        builder.noFade = true;
        builder.into(musicLayout.getIconView(), null);

        // Like animations and handler messages left from the previous item are dropped before the
        // new listener is attached.
        likeAnimLayout.clearAnimation();
        likeAnimLayout.removeAllViews();
        LikeAnimController animController = likeAnimLayout.OooOOO;
        if (animController != null) {
            Handler handler = animController.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
        likeAnimLayout.setListener(new LikeAnimListener(this, rootView));
        errorView.setRetryListener(new ErrorRetryListener(this, item));

        // The listener is attached before the URL; videoInfo is used when present, otherwise
        // video.
        playerView.setVideoListener(videoListener);
        if (item.videoInfo != null) {
            playerView.setUrl(item.videoInfo);
        } else {
            playerView.setUrl(item.video);
        }

        AdSettings settings = AdSettings.getInstance();
        // Search bar needs the settings switch and non-blank search words on the item.
        boolean needShowSearch = settings.config.searchEnable == 1 && !StringUtils.isBlank(feedItem.searchWords);
        FrameLayout.LayoutParams topLeftLayoutParams =
                (FrameLayout.LayoutParams) topLeftContainer.getLayoutParams();
        // Negative or absent margins fall back: left becomes 16 dp when drawParams hides the close
        // button and 39 dp otherwise, and top keeps the layout's current value.
        int leftMargin = drawParams == null || drawParams.mSearchLayoutLeftMargin < 0
                ? ScreenUtils.dp2px(drawParams != null && drawParams.mIsHideClose ? 16.0F : 39.0F)
                : drawParams.mSearchLayoutLeftMargin;
        int topMargin = drawParams == null || drawParams.mSearchLayoutTopMargin < 0
                ? topLeftLayoutParams.topMargin
                : drawParams.mSearchLayoutTopMargin;
        topLeftLayoutParams.leftMargin = leftMargin;
        topLeftLayoutParams.topMargin = topMargin;
        topLeftContainer.setLayoutParams(topLeftLayoutParams);
        // Live entrance applies only on page type 0 with the setting on and a draw content type
        // other than 2.
        showAdOverlay = settings.config.liveEntranceEnable != 0 && pageType == 0
                && drawParams.mDrawContentType != 2;

        liveIcon.setVisibility(View.GONE);
        if (showAdOverlay) {
            LiveManager.INSTANCE.register(videoRenderCallback);
        }
        if (needShowSearch) {
            searchLayout.setVisibility(View.VISIBLE);
            searchWords.setText(feedItem.searchWords);
            searchLayout.setOnClickListener(new SearchClickListener(this));
        } else {
            searchLayout.setVisibility(View.GONE);
        }

        // Each ad is requested only when its info carries a non-empty code id; results come back
        // through FeedAdLoadCallback and InterstitialAdLoadCallback with this holder.
        FeedItem adItem = feedItem;
        if (adItem != null) {
            adItem = feedItem.getFeedAdInfo();
            if (adItem != null && !TextUtils.isEmpty(adItem.adCodeId)
                    && feedAd == null) {
                AdHolder request = new AdHolder();
                request.adId = adItem.adCodeId;
                request.feedItem = feedItem;
                AdFactory.getInstance().load(feedAdKey, request, new FeedAdLoadCallback(this));
            }
        }

        adItem = feedItem;
        if (adItem != null) {
            adItem = feedItem.getInterstitialAdInfo();
            if (adItem != null && !TextUtils.isEmpty(adItem.adCodeId)
                    && interstitialAd == null) {
                AdHolder request = new AdHolder();
                request.adId = adItem.adCodeId;
                request.feedItem = feedItem;
                AdFactory.getInstance().load(interstitialAdKey, request, new InterstitialAdLoadCallback(this));
            }
        }
    }

    /**
     * Starts play for the item that just became visible and clears played so the coming play start
     * reports video_play. Ringtone items also send ringtone_video_show. A percent setting of 0
     * shows the matching ad at once; positive values leave it to the progress checks in
     * onProgress.
     */
    @Override
    public void onSelected() {
        eventParams.played = false;
        startPlay();
        if (isRingtoneItem()) {
            EventParams params = eventParams;
            FeedItem item = feedItem;
            if (item != null) {
                EventBuilder builder = new EventBuilder(params.category, "ringtone_video_show", params.scene,
                        params.commonParams);
                builder.putString("category_server", item.categoryServer);
                builder.putLong("group_id", item.groupId);
                builder.putLong("item_id", item.itemId);
                builder.putInt("group_source", item.groupSource);
                builder.send();
            }
        }
        if (nameText != null) {
            nameText.setVisibility(View.VISIBLE);
        }
        if (descText != null) {
            descText.setVisibility(View.VISIBLE);
        }
        if (AdSettings.getInstance().config.feedAdPercent == 0) {
            showFeedAd();
        }
        if (AdSettings.getInstance().config.interstitialAdPercent == 0) {
            showInterstitialAd();
        }
    }

    /**
     * Stops play and sends video-over for the item leaving view. Clearing detached first makes a
     * late play start stop again instead of reporting. Trigger flags are cleared and the
     * interstitial container emptied so ads can show again on the next selection.
     */
    @Override
    public void onUnselected() {
        detached = false;
        playerView.o000oooO();
        playIcon.clearAnimation();
        coverView.clearAnimation();
        reportVideoOver();
        if (feedAd != null) {
            feedAd.reset();
        }
        feedAdTriggered = false;
        interstitialAdTriggered = false;
        progressChecked = false;
        if (adInterstitialContainer != null) {
            adInterstitialContainer.removeAllViews();
        }
    }

    /**
     * Acts only after onPause has set resumed; an item marked completed is not restarted, while
     * the music animation resumes either way.
     */
    @Override
    public void onResume() {
        if (resumed && playerView != null) {
            resumed = false;
            if (!isCompleted) {
                startPlay();
            }
            if (feedItem.hasMusic()) {
                musicMarquee.o00o00o();
            }
            musicLayout.o00o00o();
        }
    }

    /**
     * Sets resumed so onResume restarts play later, and makes the player call only when OooOooO()
     * returns true; clearing detached keeps a play start that arrives during the pause from
     * reporting.
     */
    @Override
    public void onPause() {
        detached = false;
        resumed = true;
        if (playerView != null && playerView.OooOooO()) {
            playerView.oooo00Oo();
            playIcon.clearAnimation();
            coverView.clearAnimation();
        }
    }

    /**
     * Releases what the holder keeps when its view is recycled: bus listener, player listener,
     * both ads, images and animators. Every view is null-checked, so this also runs on a holder
     * whose views were never looked up.
     */
    @Override
    public void onRecycled() {
        EventBus eventBus = EventBus.getInstance();
        BusListener listener = this.likeEventListener;
        // Any failure while removing the listener is swallowed so the rest of the cleanup still
        // runs.
        try {
            eventBus.listeners.remove(listener);
        } catch (Throwable e) {
        }
        if (playerView != null) {
            // The player listener is detached before the player call that follows, so later player
            // callbacks no longer reach this holder.
            playerView.setVideoListener(null);
            playerView.oOoOo0O0();
        }
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if (likeButton != null) {
            likeButton.ooooOOo();
        }
        if (adInterstitialContainer != null) {
            adInterstitialContainer.removeAllViews();
        }
        if (playIcon != null) {
            playIcon.clearAnimation();
            playIcon.setVisibility(View.GONE);
        }
        if (coverView != null) {
            coverView.clearAnimation();
            coverView.setVisibility(View.GONE);
            coverView.setImageDrawable(null);
        }
        if (avatarView != null) {
            avatarView.setImageDrawable(null);
        }
        if (musicLayout != null) {
            musicLayout.o0OoO00o();
            if (musicLayout.getIconView() != null) {
                musicLayout.getIconView().setImageDrawable(null);
            }
        }
        if (musicMarquee != null) {
            musicMarquee.ooooOOo();
        }
        if (lineBar != null) {
            // Each line bar animator loses its listeners before cancel, so cancelling does not run
            // update or end callbacks set on it.
            ValueAnimator loadingAnimator = lineBar.o0o0O0oo;
            if (loadingAnimator != null) {
                loadingAnimator.removeAllUpdateListeners();
                lineBar.o0o0O0oo.cancel();
            }
            ObjectAnimator showAnimator = lineBar.o0O00Oo;
            if (showAnimator != null) {
                showAnimator.removeAllListeners();
                lineBar.o0O00Oo.cancel();
            }
            ObjectAnimator animator = lineBar.OooOOO;
            if (animator != null) {
                animator.removeAllListeners();
                lineBar.OooOOO.cancel();
            }
        }
        if (likeAnimLayout != null) {
            likeAnimLayout.clearAnimation();
            likeAnimLayout.removeAllViews();
            LikeAnimController animController = likeAnimLayout.OooOOO;
            if (animController != null) {
                Handler handler = animController.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }
        }
    }

    /**
     * Shared by the ringtone text and icon; for ringtone items it logs ringtone_button_click and
     * opens the ringtone URL through DPBrowserActivity, and for other items it does nothing.
     */
    public View.OnClickListener linkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (isRingtoneItem()) {
                EventParams params = eventParams;
                FeedItem item = feedItem;
                if (item != null) {
                    EventBuilder builder = new EventBuilder(params.category, "ringtone_button_click", params.scene,
                            params.commonParams);
                    builder.putString("category_server", item.categoryServer);
                    builder.putLong("group_id", item.groupId);
                    builder.putLong("item_id", item.itemId);
                    builder.putInt("group_source", item.groupSource);
                    builder.send();
                }
            }
            if (isRingtoneItem()) {
                RingtoneInfo ringtone = feedItem.ringtone;
                if (ringtone != null) {
                    DPBrowserActivity.oOo00Ooo(ringtone.url);
                }
            }
        }
    };

    /**
     * Forwards share taps to the host with the bound item; without a host listener nothing
     * happens.
     */
    public View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            DrawAdListeners.AdClickListener listener = videoListenerRef;
            if (listener != null) {
                ((DrawFragment.AdClickListenerImpl) listener).onShareClick(view, feedItem);
            }
        }
    };

    /**
     * Opens the comment page inside the host fragment and then reports the tap. The URL is the
     * item's share URL, or one built from the host category and group id, run through
     * appendShareParams, and it reaches the page as key_url next to the count as key_count.
     */
    public View.OnClickListener commentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            DrawAdListeners.AdClickListener listener = videoListenerRef;
            if (listener != null) {
                FeedItem item = feedItem;
                DrawFragment.AdClickListenerImpl clickListener = (DrawFragment.AdClickListenerImpl) listener;
                boolean supportFragment = clickListener.host.isSupportFragment();
                int count = item.commentCount;
                String shareUrl = item.shareUrl;
                long groupId = item.groupId;
                DrawFragment host = clickListener.host;
                String hostCategory = host.category;
                DrawPageConfig pageConfig = host.pageConfig;
                Map map = pageConfig != null ? pageConfig.commentParams : null;
                String url = ContentApi.appendShareParams(TextUtils.isEmpty(shareUrl)
                        ? AdManager.buildShareUrl(hostCategory, groupId)
                        : shareUrl);
                DrawCommentFragment commentPage = new DrawCommentFragment(map);
                // One of the two accessors is called first, picked by the host's fragment kind,
                // and the arguments bundle then goes to whichever fragment field is non-null.
                if (supportFragment) {
                    commentPage.getFragment();
                } else {
                    commentPage.getFragment2();
                }
                Bundle bundle = new Bundle();
                bundle.putInt("key_count", count);
                bundle.putString("key_url", url);
                Fragment commentSupportFragment = commentPage.supportFragment;
                if (commentSupportFragment != null) {
                    commentSupportFragment.setArguments(bundle);
                } else {
                    android.app.Fragment commentFragment = commentPage.frameworkFragment;
                    if (commentFragment != null) {
                        commentFragment.setArguments(bundle);
                    }
                }
                commentPage.drawItem = item;
                DrawFragment currentHost = clickListener.host;
                commentPage.widgetParams = currentHost.widgetParams;
                commentPage.MediaRepository = currentHost.category;
                commentPage.scene = currentHost.scene;
                commentPage.extraParams = currentHost.commonParams;
                commentPage.commentListener = new VideoStateListener(clickListener);
                // The page replaces whatever sits in the comment frame, under a fixed tag;
                // commitAllowingStateLoss lets the commit run even after the host has saved its
                // state.
                if (currentHost.isSupportFragment()) {
                    Fragment hostFragment = clickListener.host.supportFragment;
                    if (hostFragment != null) {
                        FragmentManager childFragmentManager = hostFragment.getChildFragmentManager();
                        FragmentTransaction transaction = childFragmentManager.beginTransaction();
                        transaction.replace(R.id_2.ttdp_draw_comment_frame, commentPage.getFragment(), "dp_draw_comment_tag");
                        transaction.commitAllowingStateLoss();
                    }
                } else {
                    android.app.Fragment hostFragment = clickListener.host.fragment;
                    if (hostFragment != null) {
                        hostFragment.getChildFragmentManager().beginTransaction()
                                .replace(R.id_2.ttdp_draw_comment_frame, commentPage.getFragment2(), "dp_draw_comment_tag")
                                .commitAllowingStateLoss();
                    }
                }
            }
            // The enter_comment event and the onDPClickComment callback are sent even when there
            // is no host listener to open the page.
            EventParams params = eventParams;
            FeedItem item = feedItem;
            int type = pageType;
            int channel = channelType;
            if (item != null) {
                String categoryName = HttpUtils.getCategoryName(type, channel);
                String enterFrom = HttpUtils.getEnterFrom(item, type, channel);
                String listEntrance = HttpUtils.getListEntrance(type, channel);
                EventBuilder builder = new EventBuilder(params.category, "enter_comment", params.scene,
                        params.commonParams);
                builder.putString("category_server", item.categoryServer);
                builder.putLong("group_id", item.groupId);
                builder.putLong("item_id", item.itemId);
                builder.putInt("group_source", item.groupSource);
                builder.putString("enter_from", enterFrom);
                builder.putString("from_page", "detail_short_video_comment");
                builder.putString("category_name", categoryName);
                builder.putString("position", "detail");
                builder.putString("list_entrance", listEntrance);
                builder.putString("scene_type", HttpUtils.getSceneType(type));
                builder.putString("component_type", HttpUtils.getComponentType(type));
                builder.send();
            }
            if (drawParams != null && drawParams.mListener != null && feedItem != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("group_id", feedItem.groupId);
                map.put("category_name", HttpUtils.getCategoryName(pageType, channelType));
                drawParams.mListener.onDPClickComment(map);
                TextHelpers.logMap(map, new StringBuilder().append("onDPClickComment map = "), "DrawHolder", null);
            }
        }
    };

    /**
     * Tapping the count acts like tapping the like button itself.
     */
    public View.OnClickListener likeCountClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (likeButton != null) {
                likeButton.performClick();
            }
        }
    };

    /**
     * Applies a LikeEvent to this holder when its group id equals the bound item's: liked state
     * and count are copied into the item, the button is set only when OooOOO differs from the new
     * state, and the count text is refreshed.
     */
    public BusListener likeEventListener = new BusListener() {
        @Override
        public void onEvent(BusEvent event) {
            if (event instanceof LikeEvent) {
                LikeEvent likeEvent = (LikeEvent) event;
                FeedItem item = feedItem;
                if (likeEvent.groupId == item.groupId) {
                    boolean liked = likeEvent.liked;
                    item.isLiked = liked;
                    item.likeCount = likeEvent.likeCount;
                    if (likeButton.OooOOO != liked) {
                        likeButton.setLiked(liked);
                    }
                    likeCountText.setText(NumberUtils.formatCount(feedItem.likeCount, 2));
                }
            }
        }
    };

    /**
     * Player callbacks for the bound item; they move the seek bar, cover and loading bar and send
     * the play, pause, continue, completion and over reports.
     */
    public PlayerCallback videoListener = new PlayerCallback() {
        @Override
        public void onPrepared() {
            videoStarted = true;
        }

        // Tells the host that play started, then stops the player and returns unless startPlay
        // requested play. Otherwise it reports video_play once per selection to the log, the
        // embedder and the luck listener, starts the luck timer when idle and not completed, and
        // fades the cover out.
        @Override
        public void onPlayStart() {
            if (videoListenerRef != null) {
                ((DrawFragment.AdClickListenerImpl) videoListenerRef).onVideoStart();
            }
            if (!detached) {
                playerView.o000oooO();
                return;
            }

            if (videoListenerRef != null) {
                ((DrawFragment.AdClickListenerImpl) videoListenerRef).onItemPlay(feedItem);
            }

            if (musicLayout != null) {
                musicLayout.o00o00o();
            }

            String videoPlayType;
            if (videoListenerRef != null) {
                videoPlayType = ((DrawFragment.AdClickListenerImpl) videoListenerRef).getPlayType(feedItem);
            } else {
                videoPlayType = "online_video";
            }
            // cache_play_reason is the host's reason only for cached plays; in all other cases it
            // is the string null.
            String cacheReason;
            if ("cache_video".equals(videoPlayType) && videoListenerRef != null) {
                cacheReason = ((DrawFragment.AdClickListenerImpl) videoListenerRef).host.cacheReason;
            } else {
                cacheReason = "null";
            }
            long rootGid = videoListenerRef != null
                    ? ((DrawFragment.AdClickListenerImpl) videoListenerRef).host.rootGroupId : 0L;
            EventParams params = eventParams;
            if (params != null) {
                FeedItem item = feedItem;
                int type = pageType;
                int index = itemIndex;
                int channel = channelType;
                boolean needReport;
                // played makes this a once-per-selection report, so later play starts after a
                // pause send nothing.
                if (item == null || params.played) {
                    needReport = false;
                } else {
                    params.played = true;
                    String categoryName = HttpUtils.getCategoryName(type, channel);
                    String enterFrom = HttpUtils.getEnterFrom(item, type, channel);
                    String listEntrance = HttpUtils.getListEntrance(type, channel);
                    // video_play is used for the item at index 0 on a non-zero page type or from a
                    // feed entrance; page 0, index 0, not a feed entrance gives video_play_draw.
                    // reportVideoOver uses the inverse test, so video_play pairs with video_over.
                    String eventName = type != 0 && index == 0 || item.isFeedEntrance && index == 0
                            ? "video_play" : "video_play_draw";
                    EventBuilder builder = new EventBuilder(params.category, eventName, params.scene,
                            params.commonParams);
                    builder.putString("category_server", item.categoryServer);
                    builder.putLong("group_id", item.groupId);
                    builder.putLong("item_id", item.itemId);
                    builder.putInt("group_source", item.groupSource);
                    builder.putString("category_name", categoryName);
                    builder.putString("enter_from", enterFrom);
                    builder.putString("position", "detail");
                    builder.putString("list_entrance", listEntrance);
                    builder.putString("scene_type", HttpUtils.getSceneType(type));
                    builder.putString("component_type", HttpUtils.getComponentType(type));
                    builder.putString("video_play_type", videoPlayType);
                    builder.putString("cache_play_reason", cacheReason);
                    // root_id and the impression count are added only for items not from related
                    // content when the host has a positive root group id; related items carry
                    // their request id and index instead.
                    if (!item.fromRelated && rootGid > 0L) {
                        builder.putString("root_id", String.valueOf(rootGid));
                        builder.putString("impr_count_from_root_gid", String.valueOf(item.imprCount));
                    }
                    if (item.fromRelated) {
                        EventParam[] extraParams = new EventParam[1];
                        extraParams[0] = new RelatedParam(item.relatedRequestId, item.relatedIndex);
                        builder.addParams(extraParams);
                    }
                    builder.send();
                    needReport = true;
                }
                if (needReport) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("group_id", feedItem.groupId);
                    map.put("category_name", HttpUtils.getCategoryName(pageType, channelType));
                    map.put("extra", feedItem.extra);
                    map.put("title", feedItem.title);
                    map.put("content_type", feedItem.getContentType());
                    TextHelpers.putVideoDuration(feedItem, map, "video_duration");
                    TextHelpers.putVideoSize(feedItem, map, "video_size");
                    map.put("category", feedItem.category);
                    if (feedItem.author != null) {
                        map.put("author_name", feedItem.author.name);
                    }
                    map.put("is_stick", feedItem.isStick);
                    map.put("cover_list", feedItem.coverList);
                    if (drawParams != null && drawParams.mListener != null) {
                        drawParams.mListener.onDPVideoPlay(map);
                        TextHelpers.logMap(map, new StringBuilder().append("onDPVideoPlay map = "), "DrawHolder", null);
                    }

                    if (videoListenerRef != null) {
                        LuckTaskHelper luckHelper = ((DrawFragment.AdClickListenerImpl) videoListenerRef).host.luckHelper;
                        if (luckHelper != null) {
                            LuckTimer timer = luckHelper.task;
                            if (timer != null && !timer.isRunning() && !luckHelper.completed) {
                                luckHelper.task.start("onVideoPlay");
                            }
                        }
                    }

                    IDPLuckListener luckListener;
                    // Page types 1 and 11 use the profile luck listener and all others the general
                    // one; completion, pause, continue and over make the same choice.
                    if (pageType != 1 && pageType != 11) {
                        luckListener = AppContextHolder.luckListener;
                    } else {
                        luckListener = AppContextHolder.profileLuckListener;
                    }
                    if (luckListener != null) {
                        luckListener.onDPVideoPlay(map);
                    }
                }
            }

            pausedByUser = false;
            videoStarted = true;
            lineBar.ooooOOo();
            coverView.clearAnimation();
            // The fade keeps its end state through fill-after; a fresh listener is set on each
            // play start so the cover ends up GONE when the fade finishes.
            if (hideAnimation == null) {
                hideAnimation = new AlphaAnimation(1.0F, 0.0F);
                hideAnimation.setFillAfter(true);
                hideAnimation.setDuration(300L);
            }
            hideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    coverView.setVisibility(View.GONE);
                    coverView.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            coverView.startAnimation(hideAnimation);
        }

        // Pins maxPosition at 2147483647 so the next over report shows 100 percent, marks the luck
        // task completed so later play starts do not restart its timer, and tells the host the
        // video completed.
        @Override
        public void onCompletion() {
            maxPosition = 2147483647L;

            HashMap<String, Object> map = new HashMap<>();
            // Without a bound item the map stays empty, but the callbacks below still run with it.
            if (feedItem != null) {
                map.put("group_id", feedItem.groupId);
                map.put("extra", feedItem.extra);
                if (eventParams != null) {
                    map.put("category_name", HttpUtils.getCategoryName(pageType, channelType));
                }
                map.put("title", feedItem.title);
                map.put("content_type", feedItem.getContentType());
                TextHelpers.putVideoDuration(feedItem, map, "video_duration");
                TextHelpers.putVideoSize(feedItem, map, "video_size");
                map.put("category", feedItem.category);
                if (feedItem.author != null) {
                    map.put("author_name", feedItem.author.name);
                }
                map.put("is_stick", feedItem.isStick);
                map.put("cover_list", feedItem.coverList);
            }
            if (drawParams != null && drawParams.mListener != null) {
                drawParams.mListener.onDPVideoCompletion(map);
                TextHelpers.logMap(map, new StringBuilder().append("onDPVideoCompletion map = "), "DrawHolder", null);
            }

            if (videoListenerRef != null) {
                LuckTaskHelper luckHelper = ((DrawFragment.AdClickListenerImpl) videoListenerRef).host.luckHelper;
                if (luckHelper != null) {
                    luckHelper.completed = true;
                    LuckTimer timer = luckHelper.task;
                    if (timer != null) {
                        timer.stop("onVideoComplete");
                    }
                }
            }

            IDPLuckListener luckListener;
            if (pageType != 1 && pageType != 11) {
                luckListener = AppContextHolder.luckListener;
            } else {
                luckListener = AppContextHolder.profileLuckListener;
            }
            if (luckListener != null) {
                luckListener.onDPVideoCompletion(map);
            }

            if (videoListenerRef != null) {
                ((DrawFragment.AdClickListenerImpl) videoListenerRef).onVideoComplete(false);
            }
        }

        // Certain load errors get a single retry, with a refreshed play address when the item carries one.
        @Override
        public void onError(int code, String message, Throwable error) {
            // Codes -9999, -9997 and -9959 always qualify; -9990 qualifies only when the item has
            // no video. A second -9999 after a retry finds retryCount at 1 and shows the error
            // view.
            boolean retryable = code == -9999 || code == -9997 || code == -9959
                    || (code == -9990 && feedItem.video == null);
            int count = retryCount;
            if (retryable && count < 1) {
                retryCount = count + 1;
                // Without a refresh key the retry count is still spent, and the error shows at
                // once.
                if (feedItem != null && feedItem.videoRefreshKey != null) {
                    AdManager.getInstance().refreshVideo(category, feedItem.videoRefreshKey,
                            new VideoLoadCallback(DrawVideoHolder.this));
                } else {
                    errorView.ooooOOo(true);
                    reportVideoOver();
                }
            } else {
                errorView.ooooOOo(true);
                reportVideoOver();
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            if (coverView != null) {
                coverView.o00o00o(width, height);
            }
        }

        // Code -42 reports a pause: shortvideo_pause, the pause callbacks with the current
        // position, a stop of the luck timer, a video-over report and pausedByUser set. Code -41
        // reports a continue, but only after such a pause. Any other code does nothing.
        @Override
        public void onInfo(int what, int extra) {
            // category_name stays empty in the callback map when eventParams is null.
            String categoryName = "";
            if (what == -42) {
                EventParams params = eventParams;
                if (params != null) {
                    FeedItem item = feedItem;
                    int type = pageType;
                    int channel = channelType;
                    if (item != null) {
                        String itemCategoryName = HttpUtils.getCategoryName(type, channel);
                        String enterFrom = HttpUtils.getEnterFrom(item, type, channel);
                        String listEntrance = HttpUtils.getListEntrance(type, channel);
                        EventBuilder builder = new EventBuilder(params.category, "shortvideo_pause", params.scene,
                                params.commonParams);
                        builder.putString("category_server", item.categoryServer);
                        builder.putLong("group_id", item.groupId);
                        builder.putLong("item_id", item.itemId);
                        builder.putInt("group_source", item.groupSource);
                        builder.putString("category_name", itemCategoryName);
                        builder.putString("enter_from", enterFrom);
                        builder.putString("position", "detail");
                        builder.putString("list_entrance", listEntrance);
                        builder.putString("scene_type", HttpUtils.getSceneType(type));
                        builder.putString("component_type", HttpUtils.getComponentType(type));
                        builder.send();
                    }
                    categoryName = HttpUtils.getCategoryName(pageType, channelType);
                }

                HashMap<String, Object> map = new HashMap<>();
                map.put("group_id", feedItem.groupId);
                map.put("category_name", categoryName);
                map.put("duration", playerView != null ? playerView.getCurrentPosition() : 0L);
                map.put("extra", feedItem.extra);
                map.put("title", feedItem.title);
                map.put("content_type", feedItem.getContentType());
                TextHelpers.putVideoDuration(feedItem, map, "video_duration");
                TextHelpers.putVideoSize(feedItem, map, "video_size");
                map.put("category", feedItem.category);
                if (feedItem.author != null) {
                    map.put("author_name", feedItem.author.name);
                }
                map.put("is_stick", feedItem.isStick);
                map.put("cover_list", feedItem.coverList);
                if (drawParams != null && drawParams.mListener != null && feedItem != null) {
                    drawParams.mListener.onDPVideoPause(map);
                    TextHelpers.logMap(map, new StringBuilder().append("onDPVideoPause map = "), "DrawHolder", null);
                }

                if (videoListenerRef != null) {
                    LuckTaskHelper luckHelper = ((DrawFragment.AdClickListenerImpl) videoListenerRef).host.luckHelper;
                    if (luckHelper != null) {
                        LuckTimer timer = luckHelper.task;
                        if (timer != null) {
                            timer.stop("onVideoPause");
                        }
                    }
                }

                IDPLuckListener luckListener;
                if (pageType != 1 && pageType != 11) {
                    luckListener = AppContextHolder.luckListener;
                } else {
                    luckListener = AppContextHolder.profileLuckListener;
                }
                if (luckListener != null) {
                    luckListener.onDPVideoPause(map);
                }
                // A pause also sends video-over; the watched-duration delta kept by
                // reportVideoOver keeps the later over report from counting the same time twice.
                reportVideoOver();
                pausedByUser = true;
            } else if (what == -41) {
                if (pausedByUser) {
                    EventParams params = eventParams;
                    if (params != null) {
                        FeedItem item = feedItem;
                        int type = pageType;
                        int channel = channelType;
                        if (item != null) {
                            String itemCategoryName = HttpUtils.getCategoryName(type, channel);
                            String enterFrom = HttpUtils.getEnterFrom(item, type, channel);
                            String listEntrance = HttpUtils.getListEntrance(type, channel);
                            EventBuilder builder = new EventBuilder(params.category, "shortvideo_continue",
                                    params.scene, params.commonParams);
                            builder.putString("category_server", item.categoryServer);
                            builder.putLong("group_id", item.groupId);
                            builder.putLong("item_id", item.itemId);
                            builder.putInt("group_source", item.groupSource);
                            builder.putString("category_name", itemCategoryName);
                            builder.putString("enter_from", enterFrom);
                            builder.putString("position", "detail");
                            builder.putString("list_entrance", listEntrance);
                            builder.putString("scene_type", HttpUtils.getSceneType(type));
                            builder.putString("component_type", HttpUtils.getComponentType(type));
                            builder.send();
                        }
                        categoryName = HttpUtils.getCategoryName(pageType, channelType);
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("group_id", feedItem.groupId);
                    map.put("category_name", categoryName);
                    map.put("extra", feedItem.extra);
                    map.put("title", feedItem.title);
                    map.put("content_type", feedItem.getContentType());
                    TextHelpers.putVideoDuration(feedItem, map, "video_duration");
                    TextHelpers.putVideoSize(feedItem, map, "video_size");
                    map.put("category", feedItem.category);
                    if (feedItem.author != null) {
                        map.put("author_name", feedItem.author.name);
                    }
                    map.put("is_stick", feedItem.isStick);
                    map.put("cover_list", feedItem.coverList);
                    if (drawParams != null && drawParams.mListener != null && feedItem != null) {
                        drawParams.mListener.onDPVideoContinue(map);
                        TextHelpers.logMap(map, new StringBuilder().append("onDPVideoContinue map = "), "DrawHolder", null);
                    }

                    if (videoListenerRef != null) {
                        LuckTaskHelper luckHelper = ((DrawFragment.AdClickListenerImpl) videoListenerRef).host.luckHelper;
                        if (luckHelper != null) {
                            LuckTimer timer = luckHelper.task;
                            // The luck timer restarts on continue only when it is idle and the
                            // task is not completed.
                            if (timer != null && !timer.isRunning() && !luckHelper.completed) {
                                luckHelper.task.start("onVideoPlay");
                            }
                        }
                    }

                    IDPLuckListener luckListener;
                    if (pageType != 1 && pageType != 11) {
                        luckListener = AppContextHolder.luckListener;
                    } else {
                        luckListener = AppContextHolder.profileLuckListener;
                    }
                    if (luckListener != null) {
                        luckListener.onDPVideoContinue(map);
                    }
                }
            }
        }

        // Runs on each progress tick with the player position: it raises maxPosition, moves the
        // seek bar, repeats the pause-side player call while resumed or completed, and checks both
        // ad thresholds.
        @Override
        public void onProgress(long position) {
            // After a seek back, ticks of 3000 then 2000 leave maxPosition at 3000.
            if (maxPosition < position && maxPosition != 2147483647L) {
                maxPosition = position;
            }
            if (seekLayout != null) {
                seekLayout.setProgress(Long.valueOf(position).intValue());
            }
            if (resumed && playerView != null && playerView.OooOooO()) {
                playerView.oooo00Oo();
            }
            if (isCompleted && playerView != null && playerView.OooOooO()) {
                playerView.oooo00Oo();
            }

            if (!progressChecked) {
                checkInterstitialProgress(DrawVideoHolder.this, false);
                checkFeedAdProgress(DrawVideoHolder.this, false);
            }
        }
    };

    // The names under which VideoLoadCallback starts the play and reports a failed load.
    public final void onVideoReady() {
        startPlay();
    }

    public final void onVideoFailed() {
        reportVideoOver();
    }

    /**
     * Marks play as requested, hides the play icon and error view and calls the player, then after
     * 300 ms shows the looping loading bar if play has not started by then.
     */
    public final void startPlay() {
        detached = true;
        playIcon.clearAnimation();
        playIcon.setVisibility(View.GONE);
        errorView.ooooOOo(false);
        playerView.o0O00OOo();
        lineBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!videoStarted) {
                    DPDrawLineBar bar = lineBar;
                    if (bar.getVisibility() != View.VISIBLE) {
                        bar.setVisibility(View.VISIBLE);
                    }
                    if (bar.o0o0O0oo == null) {
                        // The loop animator counts 0 to 200 over 600 ms and repeats without end
                        // (count -1); its update listener is removed and added back so it stays
                        // attached exactly once however often this runs.
                        bar.o0o0O0oo = ValueAnimator.ofInt(0, 200);
                        bar.o0o0O0oo.setDuration(600L);
                        bar.o0o0O0oo.setRepeatCount(-1);
                        bar.o0o0O0oo.addUpdateListener(bar.ooOO00O0);
                    }
                    bar.o0o0O0oo.removeUpdateListener(bar.ooOO00O0);
                    bar.o0o0O0oo.addUpdateListener(bar.ooOO00O0);
                    if (bar.o0O00Oo == null) {
                        // The 300 ms alpha fade-in on bar.oooo00Oo is built once and reused.
                        bar.o0O00Oo = ObjectAnimator.ofFloat(bar.oooo00Oo, "alpha", new float[]{0.0F, 1.0F});
                        bar.o0O00Oo.setDuration(300L);
                        bar.o0OoO00o();
                    }
                    // When OooOOO is running it is cancelled and the fade restarts; otherwise the
                    // fade starts only when neither the fade nor the loop is already running.
                    ObjectAnimator animator = bar.OooOOO;
                    if (animator != null && animator.isRunning()) {
                        bar.OooOOO.cancel();
                        bar.o0OoO00o();
                        bar.o0O00Oo.start();
                    } else if (!bar.o0O00Oo.isRunning() && !bar.o0o0O0oo.isRunning()) {
                        bar.o0OoO00o();
                        bar.o0O00Oo.start();
                    }
                }
            }
        }, 300L);
    }

    /**
     * Sends video-over for the bound item when it has been played in this selection, with the time
     * watched since the last report and the furthest percent reached. Both are 0 when the player
     * reports a duration of 0.
     */
    public final void reportVideoOver() {
        if (maxPosition < playerView.getCurrentPosition() && maxPosition != 2147483647L) {
            maxPosition = playerView.getCurrentPosition();
        }
        long videoDuration = playerView == null ? 0L : playerView.getDuration();
        long watchedDuration = playerView == null ? 0L : playerView.getWatchedDuration();
        long reportWatchedDuration;
        // Sends only time watched since the previous report: a previous 3000 and a current 8000
        // send 5000, while the first report after bind sends the full 8000.
        if (lastWatchedDuration > -1L && watchedDuration > 0L) {
            reportWatchedDuration = watchedDuration - lastWatchedDuration;
        } else {
            reportWatchedDuration = watchedDuration;
        }
        lastWatchedDuration = watchedDuration;
        if (videoDuration == 0L) {
            reportWatchedDuration = 0L;
        }
        // maxPosition 4500 of a 15000 duration gives 30; after completion maxPosition is
        // 2147483647, which gives far more than 100 and is cut to 100.
        int percent = videoDuration == 0L ? 0 : (int) ((maxPosition / (float) videoDuration) * 100.0F);
        percent = Math.min(percent, 100);
        String videoPlayType = "online_video";
        if (videoListenerRef != null) {
            videoPlayType = ((DrawFragment.AdClickListenerImpl) videoListenerRef).getPlayType(feedItem);
        }
        String cacheReason;
        if ("cache_video".equals(videoPlayType) && videoListenerRef != null) {
            cacheReason = ((DrawFragment.AdClickListenerImpl) videoListenerRef).host.cacheReason;
        } else {
            cacheReason = "null";
        }
        long rootGid = 0L;
        if (videoListenerRef != null) {
            rootGid = ((DrawFragment.AdClickListenerImpl) videoListenerRef).host.rootGroupId;
        }
        EventParams params = eventParams;
        if (params != null) {
            FeedItem item = feedItem;
            int type = pageType;
            int index = itemIndex;
            int channel = channelType;
            boolean needReport = false;
            if (item != null && params.played) {
                String categoryName = HttpUtils.getCategoryName(type, channel);
                String enterFrom = HttpUtils.getEnterFrom(item, type, channel);
                String listEntrance = HttpUtils.getListEntrance(type, channel);
                String eventName;
                // video_over for the item at index 0 on a non-zero page type or from a feed
                // entrance, video_over_draw otherwise.
                if ((type == 0 || index != 0) && (!item.isFeedEntrance || index != 0)) {
                    eventName = "video_over_draw";
                } else {
                    eventName = "video_over";
                }
                EventBuilder builder = new EventBuilder(params.category, eventName, params.scene,
                        params.commonParams);
                builder.putString("category_server", item.categoryServer);
                builder.putLong("group_id", item.groupId);
                builder.putLong("item_id", item.itemId);
                builder.putInt("group_source", item.groupSource);
                builder.putString("category_name", categoryName);
                builder.putString("enter_from", enterFrom);
                builder.putString("position", "detail");
                builder.putLong("duration", reportWatchedDuration);
                builder.putLong("percent", percent);
                builder.putString("list_entrance", listEntrance);
                builder.putString("scene_type", HttpUtils.getSceneType(type));
                builder.putString("component_type", HttpUtils.getComponentType(type));
                builder.putString("video_play_type", videoPlayType);
                builder.putString("cache_play_reason", cacheReason);
                if (!item.fromRelated && rootGid > 0L) {
                    builder.putString("root_id", String.valueOf(rootGid));
                    builder.putString("impr_count_from_root_gid", String.valueOf(item.imprCount));
                }
                if (item.fromRelated) {
                    EventParam[] extraParams = new EventParam[1];
                    extraParams[0] = new RelatedParam(item.relatedRequestId, item.relatedIndex);
                    builder.addParams(extraParams);
                }
                builder.send();
                needReport = true;
            }
            if (needReport) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("group_id", feedItem.groupId);
                map.put("percent", percent);
                map.put("duration", reportWatchedDuration);
                map.put("category_name", HttpUtils.getCategoryName(pageType, channelType));
                map.put("extra", feedItem.extra);
                map.put("title", feedItem.title);
                map.put("content_type", feedItem.getContentType());
                TextHelpers.putVideoDuration(feedItem, map, "video_duration");
                TextHelpers.putVideoSize(feedItem, map, "video_size");
                map.put("category", feedItem.category);
                if (feedItem.author != null) {
                    map.put("author_name", feedItem.author.name);
                }
                map.put("is_stick", feedItem.isStick);
                map.put("cover_list", feedItem.coverList);
                if (drawParams != null && drawParams.mListener != null) {
                    drawParams.mListener.onDPVideoOver(map);
                    TextHelpers.logMap(map, new StringBuilder().append("onDPVideoOver map = "), "DrawHolder", null);
                }

                if (videoListenerRef != null) {
                    LuckTaskHelper luckHelper = ((DrawFragment.AdClickListenerImpl) videoListenerRef).host.luckHelper;
                    if (luckHelper != null) {
                        LuckTimer timer = luckHelper.task;
                        if (timer != null) {
                            timer.stop("onVideoOver");
                        }
                    }
                }

                IDPLuckListener luckListener;
                if (pageType != 1 && pageType != 11) {
                    luckListener = AppContextHolder.luckListener;
                } else {
                    luckListener = AppContextHolder.profileLuckListener;
                }
                if (luckListener != null) {
                    luckListener.onDPVideoOver(map);
                }
            }
        }
    }

    // The name under which TagClickListener asks whether the item is a ringtone.
    public final boolean isClickable() {
        return isRingtoneItem();
    }

    /**
     * Ringtone items are those whose groupSource is 171; this reads feedItem, so an item must be
     * bound.
     */
    public final boolean isRingtoneItem() {
        return feedItem.groupSource == 171;
    }

    /**
     * Hiding removes both the controls and the play icon; showing brings back only the controls
     * and leaves the play icon as it was.
     */
    public static void setControlsHidden(DrawVideoHolder holder, boolean hidden) {
        if (hidden) {
            holder.controlLayout.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.GONE);
        } else {
            holder.controlLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends onDPClickLike to the embedder with the group id, plus the category name when
     * eventParams exists; nothing is sent without a listener or a bound item.
     */
    public static void notifyLikeClick(DrawVideoHolder holder, boolean isLike) {
        if (holder.drawParams != null && holder.drawParams.mListener != null && holder.feedItem != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", holder.feedItem.groupId);
            if (holder.eventParams != null) {
                map.put("category_name", HttpUtils.getCategoryName(holder.pageType, holder.channelType));
            }
            holder.drawParams.mListener.onDPClickLike(isLike, map);
            Logger.d("DrawHolder", "onDPClickLike isLike = " + isLike + ", map = " + map.toString(), null);
        }
    }

    /**
     * Flips the like on the bound item, updates its count text and posts digg or undigg at most
     * once per group id and direction, tracked in NewsReadTracker.reportedMap under the id or un
     * plus the id. It then posts a LikeEvent so every bound holder syncs, and logs rt_like or
     * rt_unlike.
     */
    public static void toggleLike(DrawVideoHolder holder) {
        FeedItem item = holder.feedItem;
        boolean like = false;
        // An item with count 10 that is not liked becomes liked with 11; toggling again unlikes it
        // and brings the count back to 10.
        if (!item.isLiked && !AdLog.isLiked(item.groupId)) {
            NewsReadTracker.getInstance().markLiked(holder.feedItem.groupId);

            holder.feedItem.isLiked = true;
            int count = ++holder.feedItem.likeCount;
            holder.likeCountText.setText(NumberUtils.formatCount(count, 2));

            long groupId = holder.feedItem.groupId;
            NewsReadTracker tracker = NewsReadTracker.getInstance();
            Boolean reported;
            boolean alreadyReported;
            // Ids of 0 or below are never recorded in the map, so their action is posted on every
            // toggle.
            if (groupId > 0L && (reported = tracker.reportedMap.get("" + groupId)) != null && reported) {
                alreadyReported = true;
            } else {
                alreadyReported = false;
            }
            if (!alreadyReported) {
                long markGroupId = holder.feedItem.groupId;
                NewsReadTracker markTracker = NewsReadTracker.getInstance();
                if (markGroupId > 0L) {
                    markTracker.reportedMap.put(TextHelpers.concat("", markGroupId), Boolean.TRUE);
                }
                AdManager.getInstance();
                ContentApi.postAction(holder.category, "digg", holder.feedItem.groupId, null);
            }
        } else {
            NewsReadTracker.getInstance().markUnliked(holder.feedItem.groupId);

            holder.feedItem.isLiked = false;
            int count = --holder.feedItem.likeCount;
            holder.likeCountText.setText(NumberUtils.formatCount(count, 2));

            long groupId = holder.feedItem.groupId;
            NewsReadTracker tracker = NewsReadTracker.getInstance();
            Boolean reported;
            boolean alreadyReported;
            if (groupId > 0L && (reported = tracker.reportedMap.get("un" + groupId)) != null && reported) {
                alreadyReported = true;
            } else {
                alreadyReported = false;
            }
            if (!alreadyReported) {
                long markGroupId = holder.feedItem.groupId;
                NewsReadTracker markTracker = NewsReadTracker.getInstance();
                if (markGroupId > 0L) {
                    markTracker.reportedMap.put(TextHelpers.concat("un", markGroupId), Boolean.TRUE);
                }
                AdManager.getInstance();
                ContentApi.postAction(holder.category, "undigg", holder.feedItem.groupId, null);
            }
        }

        FeedItem current = holder.feedItem;
        // The event carries the state re-read from the item flag and AdLog, and the updated count.
        if (current.isLiked || AdLog.isLiked(current.groupId)) {
            like = true;
        }
        LikeEvent likeEvent = new LikeEvent();
        likeEvent.groupId = holder.feedItem.groupId;
        likeEvent.liked = like;
        likeEvent.likeCount = holder.feedItem.likeCount;
        likeEvent.post();

        EventParams params = holder.eventParams;
        FeedItem reportItem = holder.feedItem;
        int type = holder.pageType;
        int channel = holder.channelType;
        if (reportItem != null) {
            String categoryName = HttpUtils.getCategoryName(type, channel);
            String enterFrom = HttpUtils.getEnterFrom(reportItem, type, channel);
            String listEntrance = HttpUtils.getListEntrance(type, channel);
            EventBuilder builder = new EventBuilder(params.category, like ? "rt_like" : "rt_unlike", params.scene,
                    params.commonParams);
            builder.putString("category_server", reportItem.categoryServer);
            builder.putLong("group_id", reportItem.groupId);
            builder.putLong("item_id", reportItem.itemId);
            builder.putInt("group_source", reportItem.groupSource);
            builder.putString("category_name", categoryName);
            builder.putString("position", "detail");
            builder.putString("enter_from", enterFrom);
            builder.putString("list_entrance", listEntrance);
            builder.putString("scene_type", HttpUtils.getSceneType(type));
            builder.putString("component_type", HttpUtils.getComponentType(type));
            builder.send();
        }
    }

    /**
     * Shows the loaded ad over the host activity only when this item is the host's current
     * position, the item is not an ad, and the ad belongs to the same group id and is not itself
     * marked as an ad. A DrawAdPlayCallback with the ad's extra map is set before showing.
     */
    public final void showFeedAd() {
        if (isCompleted) {
            return;
        }
        if (feedAd != null) {
            if (videoListenerRef != null
                    && ((DrawFragment.AdClickListenerImpl) videoListenerRef).host.currentPosition == itemIndex
                    && !feedItem.isAd && feedAd.getFeedItem() != null
                    && feedAd.getFeedItem().groupId == feedItem.groupId && !feedAd.getFeedItem().isAd) {
                if (feedAd != null) {
                    Map<String, Object> extraMap = feedAd.getExtra();
                    feedAd.setAdListener(new DrawAdPlayCallback(this, extraMap));
                }
                feedAd.show(((DrawFragment.AdClickListenerImpl) videoListenerRef).getHostActivity());
            }
        }
    }

    /**
     * Adds the interstitial view to an empty container when the ad belongs to this non-ad item; a
     * view that already has a parent is skipped, since an Android view can sit in only one parent.
     */
    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            if (adInterstitialContainer != null && adInterstitialContainer.getChildCount() == 0
                    && !feedItem.isAd && interstitialAd.getFeedItem() != null
                    && interstitialAd.getFeedItem().groupId == feedItem.groupId && !interstitialAd.getFeedItem().isAd) {
                View adView = interstitialAd.getAdView();
                if (adView != null && adView.getParent() == null) {
                    adInterstitialContainer.removeAllViews();
                    adInterstitialContainer.addView(adView);
                }
            }
        }
    }

    // Shows the interstitial once the played share of the video reaches the configured percent.
    public static void checkInterstitialProgress(DrawVideoHolder holder, boolean force) {
        if (!holder.interstitialAdTriggered && holder.playerView != null
                && AdSettings.getInstance().config.interstitialAdPercent > 0) {
            long totalDuration = holder.playerView != null ? holder.playerView.getDuration() : 0L;
            long currentDuration = holder.seekLayout.getProgress();
            // Progress 6000 of a 20000 duration gives 30, which meets a setting of 30 and shows
            // the ad once; a zero duration gives 0 and never meets a positive setting.
            long progressPercent = totalDuration == 0L ? 0L : currentDuration * 100L / totalDuration;
            if (progressPercent >= AdSettings.getInstance().config.interstitialAdPercent) {
                holder.interstitialAdTriggered = true;
                holder.showInterstitialAd();
            }
        }
    }

    // Shows the feed ad once the played share of the video reaches the configured percent.
    public static void checkFeedAdProgress(DrawVideoHolder holder, boolean force) {
        if (!holder.feedAdTriggered && holder.playerView != null
                && AdSettings.getInstance().config.feedAdPercent > 0) {
            long totalDuration = holder.playerView != null ? holder.playerView.getDuration() : 0L;
            long currentDuration = holder.seekLayout.getProgress();
            // Same test as the interstitial check: progress 15000 of 20000 gives 75, which meets
            // any setting up to 75.
            long progressPercent = totalDuration == 0L ? 0L : currentDuration * 100L / totalDuration;
            if (progressPercent >= AdSettings.getInstance().config.feedAdPercent) {
                holder.feedAdTriggered = true;
                holder.showFeedAd();
            }
        }
    }

    /**
     * Author taps need the author-page setting. On page type 2 inside an activity they close that
     * activity; elsewhere they open DPAuthorActivity with the author's homepage URL, ad code id,
     * scene, report top padding (64 when drawParams is absent) and the common params.
     */
    public static void openAuthorPage(DrawVideoHolder holder, View view, FeedItem item) {
        if (view != null && AdSettings.getInstance().isAuthorPageEnabled()) {
            if (holder.pageType == 2 && view.getContext() instanceof Activity) {
                ((Activity) view.getContext()).finish();
            } else {
                String url = item.author.homepageUrl;
                DPWidgetDrawParams params = holder.drawParams;
                String adCodeId = params != null ? params.mAdCodeId : null;
                String scene = params != null ? params.mScene : null;
                IDPDrawListener listener = params != null ? params.mListener : null;
                float reportTopPadding = params != null ? params.mReportTopPadding : 64.0F;

                Map<String, Object> map = holder.commonParams;

                // Item and listener reach DPAuthorActivity through its static fields rather than
                // the intent, so they are set before the start.
                DPAuthorActivity.oo000OOo = item;
                DPAuthorActivity.o0O0o = listener;

                Intent intent = new Intent(AppContextHolder.context, DPAuthorActivity.class);
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("key_url", url);
                intent.putExtra("key_ad_code_id", adCodeId);
                intent.putExtra("key_third_scene", scene);
                intent.putExtra("key_report_top_padding", reportTopPadding);
                intent.putExtra("key_common_params", (Serializable) map);
                AppContextHolder.context.startActivity(intent);
            }
        }
    }

    /**
     * Stores the host's settings and ad keys; a null or empty scene falls back to
     * drawParams.mScene, or to empty text without drawParams, and eventParams is seeded with the
     * resulting scene.
     */
    public DrawVideoHolder(int pageType,
                           DrawAdListeners.AdClickListener listener,
                           DPWidgetDrawParams drawParams,
                           int channelType,
                           String scene,
                           String category,
                           AdRequestKey adRequestKey,
                           AdRequestKey feedAdKey,
                           AdRequestKey interstitialAdKey,
                           Map<String, Object> commonParams) {
        this.pageType = pageType;
        this.scene = scene;
        this.category = category;
        this.channelType = channelType;
        this.videoListenerRef = listener;
        this.drawParams = drawParams;
        this.feedAdKey = feedAdKey;
        this.interstitialAdKey = interstitialAdKey;
        this.commonParams = commonParams;

        if (TextUtils.isEmpty(scene)) {
            this.scene = this.drawParams == null ? "" : this.drawParams.mScene;
        }
        eventParams.setup(this.scene, this.category, commonParams);
    }
}
