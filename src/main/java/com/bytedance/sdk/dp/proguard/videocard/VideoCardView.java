/*
 * Shows a horizontal card of video items and starts the full-screen draw player from it.
 * buildPlayList picks the items to play, and openDrawPlay hands them with the card parameters to
 * DPDrawPlayActivity through its static fields, starts it and reports a click. While attached to a
 * window, the view listens on the shared EventBus. Play events scroll the card to the playing
 * item. Replace and add events edit adapter.dataList and items together, keeping each items
 * position one behind its adapter position, and a Placeholder fills the card when no playable item
 * is left.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.view.rv.DPHorizontalRecyclerView;

import java.util.ArrayList;
import java.util.List;

import solvevik.base.app.launch.ActivityLauncher;
import solvevik.common.net.http.HttpUtils;
import adsdk.ad.nativead.render.template.impl.AdRequestKey;
import solvevik.core.content.internal.card.cardevent.ItemAddEvent;
import solvevik.core.content.internal.card.cardevent.ItemReplaceEvent;
import solvevik.core.content.internal.card.cardevent.PlayEvent;
import video.card.ui.CardAdapter;
import video.card.ui.ProgressUpdateListener;
import video.card.ui.ScrollToBottomRunnable;
import solvevik.core.content.internal.card.event.Event;
import solvevik.core.content.internal.card.event.EventBus;
import solvevik.core.content.internal.card.event.EventListener;
import feed.model.FeedItem;
import feed.model.Placeholder;
import solvevik.core.content.internal.card.scene.SceneLoader;
import solvevik.core.content.internal.card.settings.AdSettings;
import solvevik.core.content.internal.card.util.AppContextHolder;
import solvevik.core.content.internal.card.util.Logger;

public class VideoCardView extends FrameLayout {

    public static final int DEFAULT_INDEX = 0;

    public String cardName;
    public float offset;

    public DPHorizontalRecyclerView recyclerView;
    public RelativeLayout containerLayout;
    public ImageView coverView;
    public TextView titleView;

    public LinearLayoutManager layoutManager;
    public CardAdapter adapter;

    /**
     * Only checked for being non-empty here; buildPlayList returns null while it is null or empty.
     */
    public List cardList;

    /**
     * Card type; openDrawPlay maps 1, 2 and 3 to the draw player's source types 3, 12 and 13.
     */
    public int sceneType;
    public DPWidgetVideoCardParams cardParams;

    /**
     * Position in items of the item from the last PlayEvent; stays unchanged when that item is not
     * in items.
     */
    public int currentIndex;

    /**
     * Entries of the card without the adapter's first entry: items index i matches
     * adapter.dataList index i + 1, which processItemReplaceEvent and processItemAddedEvent rely
     * on.
     */
    public List items;
    public AdRequestKey model;
    public SceneLoader sceneLoader;

    public VideoCardView(Context context) {
        super(context);
    }

    /**
     * Builds the list handed to the draw player, starting at the given item
     * (or at the last feed item when none is given). Returns null when there is nothing to play.
     */
    public static List buildPlayList(VideoCardView view, FeedItem clickedItem) {
        ArrayList<FeedItem> feedItems = new ArrayList<>();
        List<FeedItem> playList = null;
        if (view.items != null && !view.items.isEmpty()) {
            if (view.cardList != null && !view.cardList.isEmpty()) {
                // With no clicked item, the last FeedItem in items is used; a card holding no
                // FeedItem yields null.
                if (clickedItem == null) {
                    for (Object obj : view.items) {
                        if (obj instanceof FeedItem) {
                            feedItems.add((FeedItem) obj);
                        }
                    }
                    if (feedItems.isEmpty()) {
                        return playList;
                    }
                    clickedItem = feedItems.get(feedItems.size() - 1);
                }
                // With network and the singleItemPlay setting on, only the clicked item is played.
                // Otherwise the list runs from it to the end, skipping online-only items while
                // offline: for items [A, B, C], a click on B and C online-only, offline gives [B].
                if (HttpUtils.isNetworkAvailable() && AdSettings.getInstance().config.singleItemPlay != 0) {
                    ArrayList<FeedItem> single = new ArrayList<>();
                    playList = single;
                    single.add(clickedItem);
                } else {
                    ArrayList<FeedItem> playable = new ArrayList<>();
                    for (Object obj : view.items) {
                        if (obj instanceof FeedItem
                                && (HttpUtils.isNetworkAvailable() || !((FeedItem) obj).isOnlineOnly())) {
                            playable.add((FeedItem) obj);
                        }
                    }
                    // If clickedItem is offline-filtered or absent, the result is null. Otherwise
                    // it is a view backed by playable, from the clicked item to the end.
                    int start = playable.indexOf(clickedItem);
                    playList = start < 0 ? null : playable.subList(start, playable.size());
                }
            }
        }
        return playList;
    }

    /**
     * Runs ScrollToBottomRunnable on this view's thread after delay milliseconds; the PlayEvent
     * handler uses 1000 ms and offset 0 near the end of the card.
     */
    public static void postScroll(VideoCardView view, long delay, float offset) {
        view.postDelayed(new ScrollToBottomRunnable(view, offset), delay);
    }

    public static void openDrawPlay(VideoCardView view, List feedList, int position) {
        view.sceneLoader.load(view.cardParams.mScene);
        DPWidgetVideoCardParams params = view.cardParams;
        String adCodeId = params.mVideoCardInnerAdCodeId;
        String nativeAdCodeId = params.mVideoCardInnerNativeAdCodeId;
        String scene = params.mScene;
        IDPVideoCardListener listener = params.mListener;
        IDPAdListener adListener = params.mAdListener;
        float reportTopPadding = params.mReportTopPadding;
        int type = view.sceneType;
        // The draw player's inputs are passed through static fields of DPDrawPlayActivity, all
        // assigned here before ActivityLauncher.start is called.
        DPDrawPlayActivity.sFeedList = feedList;
        DPDrawPlayActivity.sAdCodeId = adCodeId;
        DPDrawPlayActivity.sNativeAdCodeId = nativeAdCodeId;
        // Card type decides the draw player's source type
        if (type != 1) {
            if (type != 2) {
                // A type other than 1, 2 or 3 assigns nothing, so sFromType keeps the value it
                // held before.
                if (type == 3) {
                    DPDrawPlayActivity.sFromType = 13;
                }
            } else {
                DPDrawPlayActivity.sFromType = 12;
            }
        } else {
            DPDrawPlayActivity.sFromType = 3;
        }
        DPDrawPlayActivity.sPosition = position;
        DPDrawPlayActivity.sScene = scene;
        DPDrawPlayActivity.sListener = listener;
        DPDrawPlayActivity.sAdListener = adListener;
        DPDrawPlayActivity.sReportTopPadding = reportTopPadding;
        ActivityLauncher.start(AppContextHolder.context, DPDrawPlayActivity.class, 268435456);
        DPWidgetVideoCardParams reportParams = view.cardParams;
        // The report carries the first item of feedList, or null when the list is null or empty,
        // as it can be when it comes from buildPlayList.
        HttpUtils.logClickEvent("video_short_card", reportParams.mComponentPosition, reportParams.mScene,
                feedList != null && !feedList.isEmpty() ? (FeedItem) feedList.get(0) : null, null);
    }

    /**
     * Animates from the item's current x on screen to targetX over 200 ms, handing each value to
     * ProgressUpdateListener. Does nothing when there is no layout manager or no laid-out view at
     * position, for example when that item is scrolled away.
     */
    public static void animateItem(VideoCardView view, int position, int targetX) {
        LinearLayoutManager layoutManager = view.layoutManager;
        if (layoutManager != null) {
            View itemView = layoutManager.findViewByPosition(position);
            if (itemView != null) {
                int[] location = new int[2];
                itemView.getLocationOnScreen(location);
                ValueAnimator animator = ValueAnimator.ofInt(location[0], targetX);
                animator.setDuration(200L);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(new ProgressUpdateListener(view, position));
                animator.start();
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.log("onAttachedToWindow");
        // Registering here and removing in onDetachedFromWindow limit event handling to the time
        // the view is attached; the client-show callback fires on each attach.
        EventBus.getInstance().register(eventListener);
        if (cardParams != null && cardParams.mListener != null) {
            cardParams.mListener.onDPClientShow(null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.log("onDetachedFromWindow");
        EventBus eventBus = EventBus.getInstance();
        // Drops only this view's listener
        try {
            // A failure during removal is swallowed, so detaching goes on regardless.
            if (!eventBus.listeners.isEmpty()) {
                eventBus.listeners.remove(eventListener);
            }
        } catch (Throwable e) {
        }
    }

    public EventListener eventListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof PlayEvent) {
                FeedItem item = ((PlayEvent) event).item;
                if (items.indexOf(item) != -1) {
                    currentIndex = items.indexOf(item);
                }
                if (layoutManager != null) {
                    // Within two of the end, the index jumps to the last item and a delayed scroll
                    // replaces the positioned one. With 10 items, index 8 or 9 becomes 9 and
                    // scrolls after 1000 ms, while index 7 scrolls at once to 7 with the item
                    // offset dimension.
                    if (currentIndex >= items.size() - 2) {
                        currentIndex = items.size() - 1;
                        postScroll(VideoCardView.this, 1000, 0f);
                        return;
                    }

                    layoutManager.scrollToPositionWithOffset(currentIndex,
                            (int) getResources().getDimension(R.dimen.ttdp_video_card_item_offset));
                }
            } else if (event instanceof ItemReplaceEvent) {
                ItemReplaceEvent itemReplaceEvent = (ItemReplaceEvent) event;
                processItemReplaceEvent(itemReplaceEvent);
            } else if (event instanceof ItemAddEvent) {
                ItemAddEvent itemAddEvent = (ItemAddEvent) event;
                processItemAddedEvent(itemAddEvent);
            }
        }
    };

    /**
     * Matches by groupId, not identity, and handles only the first matching FeedItem in
     * adapter.dataList; without a match, or with no oldItem or adapter data, nothing changes.
     */
    private void processItemReplaceEvent(ItemReplaceEvent itemReplaceEvent) {
        FeedItem oldItem = itemReplaceEvent.oldItem;
        FeedItem newItem = itemReplaceEvent.newItem;
        if (oldItem == null || adapter == null || adapter.dataList == null) {
            return;
        }

        int index = -1;
        int i = 0;
        for (; i < adapter.dataList.size(); i++) {
            Object obj = adapter.dataList.get(i);
            if (obj instanceof FeedItem) {
                if (((FeedItem) obj).groupId == oldItem.groupId) {
                    index = i;
                    break;
                }
            }
        }
        if (index < 0) {
            return;
        }

        adapter.removeItem(index);
        // items is one position behind the adapter: a match at adapter index 3 removes items index
        // 2, and a new item goes back into the same two positions.
        items.remove(index - 1);

        if (newItem != null) {
            adapter.insertItem(index, newItem);
            items.add(index - 1, newItem);
        } else {
            // With no replacement and no playable item left, a Placeholder takes adapter position
            // 1, the first position that maps to items.
            if (areNoPlayableItems()) {
                adapter.insertItem(1, new Placeholder());
            }
        }
    }

    /**
     * Acts only while the card has no playable item: the new item takes adapter position 1,
     * replacing a Placeholder there, and becomes the first entry of items. While any playable item
     * exists the event is ignored.
     */
    private void processItemAddedEvent(ItemAddEvent itemAddEvent) {
        FeedItem item = itemAddEvent.item;
        if (item == null) {
            return;
        }
        if (areNoPlayableItems()) {
            if (adapter.dataList.get(1) instanceof Placeholder) {
                adapter.removeItem(1);
            }
            adapter.insertItem(1, item);
            items.add(0, item);
            return;
        }
    }

    /**
     * Counts FeedItems whose isPlayable() is true; a null dataList counts as none, and
     * Placeholders and other entries are never counted.
     */
    private boolean areNoPlayableItems() {
        if (adapter.dataList == null) {
            return true;
        }
        int num = 0;
        for (Object obj : adapter.dataList) {
            if (obj instanceof FeedItem && ((FeedItem) obj).isPlayable()) {
                num += 1;
            }
        }

        return num == 0;
    }

    /**
     * Empty body: the adapter callback adds no behaviour of its own.
     */
    public CardAdapter.CardAdapterCallback callback = new CardAdapter.CardAdapterCallback() {

    };

}
