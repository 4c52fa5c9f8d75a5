/*
 * Builds a tabbed news page in which feed channels for the configured scene become tabs of a view
 * pager, and the tab strip draws an indicator under the selected tab. The start page comes from a
 * saved argument or from the key of the selected channel. currentPage follows the visible page and
 * is the index used to forward refresh, scroll-to-top, primary and visibility changes to that
 * page. A bus listener renames the home tab when a FeedTabEvent arrives; it is registered while
 * channels load and removed when the view is destroyed. initViews builds tabs from channels, so
 * loadChannels has to fill the list before it.
 */
package app.dp.news.item;

import android.app.FragmentManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bunews.tab.NewsPagerSlidingTab;
import com.bytedance.sdk.dp.core.bunews.tab.NewsViewPager;

import java.util.ArrayList;
import java.util.List;

import adsdk.ad.nativead.render.template.impl.AdFactory;
import app.dp.sdk.core.news.base.BasePresenter;
import app.dp.sdk.core.news.base.FeedRequest;
import app.dp.sdk.core.news.base.PageFragment;
import app.dp.sdk.core.news.bus.AdListener;
import app.dp.sdk.core.news.bus.Event;
import app.dp.sdk.core.news.bus.EventCenter;
import app.dp.sdk.core.news.event.FeedTabEvent;
import app.dp.sdk.core.news.model.channel.Channel;
import app.dp.sdk.core.news.setting.SettingManager;
import app.dp.sdk.core.news.util.AppContextHolder;
import app.dp.sdk.core.news.util.ScreenUtils2;
import app.dp.sdk.core.widget.pager.adapter.NewsPagerAdapter;
import app.dp.sdk.core.widget.pager.adapter.PagerItem;

public class NewsTabFragment extends FeedRequest implements SceneRecord {
    public NewsPagerSlidingTab tabStrip;
    public NewsViewPager viewPager;
    public NewsPagerAdapter pagerAdapter;
    /**
     * Index of the visible page; set in initViews and by the page change listener, then used as
     * the pager index by refresh, scrollToTop and the forwarded lifecycle calls.
     */
    public int currentPage;
    public DPWidgetNewsParams params;
    public List<Channel> channels = new ArrayList<>();
    /**
     * A value of -1 means no tab is selected, so getCurrentChannelName returns an empty key.
     */
    public int selectedIndex = -1;

    @Override
    public void loadChannels(Bundle savedInstanceState) {
        // Clearing first keeps a repeated load from adding each channel twice.
        channels.clear();
        List<Channel> list = channels;
        DPWidgetNewsParams params = this.params;
        String scene = params == null ? "" : params.mScene;
        List<Channel> feedList = new ArrayList<>();
        List<Channel> channels = SettingManager.getInstance().getChannels(scene);
        if (channels != null && !channels.isEmpty()) {
            for (Channel channel : channels) {
                // Only channels whose category equals feed, ignoring case, become tabs; null
                // entries are skipped.
                if (channel != null && "feed".equalsIgnoreCase(channel.category)) {
                    feedList.add(channel);
                }
            }
        }
        list.addAll(feedList);
        // Registered on each load; onViewDestroyed removes it again.
        EventCenter.getInstance().register(tabNameListener);
    }

    /**
     * Only keeps currentPage in step with the selected page; scroll callbacks do nothing.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (currentPage != position) {
                currentPage = position;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int offsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Finds the first tab named "推荐" or "首页" and renames it from the event mode: mode 1 gives
     * "推荐", any other mode "首页". Nothing happens before the adapter exists or when no tab has
     * either name.
     */
    public AdListener tabNameListener = new AdListener() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof FeedTabEvent) {
                if (pagerAdapter == null) {
                    return;
                }
                int tabIndex = -1;
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    NewsPagerSlidingTab.Tab tab = pagerAdapter.getTab(i);
                    if ("推荐".contentEquals(tab.name) || "首页".contentEquals(tab.name)) {
                        tabIndex = i;
                        break;
                    }
                }
                if (tabIndex < 0) {
                    return;
                }
                if (((FeedTabEvent) event).mode == 1) {
                    pagerAdapter.getTab(tabIndex).setName("推荐");
                    pagerAdapter.refreshItem(tabIndex);
                } else {
                    pagerAdapter.getTab(tabIndex).setName("首页");
                    pagerAdapter.refreshItem(tabIndex);
                }
            }
        }
    };

    @Override
    public Object getLayout() {
        return R.layout.ttdp_news_frag_tabs;
    }

    @Override
    public void initViews(View rootView) {
        setSettings(AppContextHolder.getSettings(this.getContext(), DPLuck.SCENE_NEWS_FEED_TABS));
        tabStrip = (NewsPagerSlidingTab) findViewById(R.id.ttdp_news_tab_channel);
        viewPager = (NewsViewPager) findViewById(R.id.ttdp_news_vp_content);
        // The adapter takes its fragment manager from the androidx parent fragment or from the
        // platform fragment, depending on which host mode is in use.
        if (useChildFragment()) {
            androidx.fragment.app.FragmentManager fm = parentFragment.getChildFragmentManager();
            pagerAdapter = new NewsPagerAdapter(getActivity(), fm, params);
        } else {
            FragmentManager fm = fragment.getChildFragmentManager();
            pagerAdapter = new NewsPagerAdapter(getActivity(), fm, params);
        }
        List<PagerItem> items = new ArrayList<>();
        for (Channel channelData : channels) {
            NewsPagerSlidingTab.Tab tab = new NewsPagerSlidingTab.Tab(channelData.name, channelData.key);
            PagerItem item = new PagerItem(tab);
            // These two checks swap the home-tab name to match defaultTab: 0 gives "首页", 1 gives
            // "推荐". The second check can see the name the first just set, but defaultTab cannot be
            // both values, so a tab is renamed at most once.
            if ("推荐".contentEquals(item.tab.name) && SettingManager.getInstance().settings.defaultTab == 0) {
                item.tab.setName("首页");
            }
            if ("首页".contentEquals(item.tab.name) && SettingManager.getInstance().settings.defaultTab == 1) {
                item.tab.setName("推荐");
            }
            items.add(item);
        }
        viewPager.setAdapter(pagerAdapter);
        if (items != null && !items.isEmpty()) {
            int size = items.size();
            int limit;
            // A missing or non-positive mOffscreenPageLimit means keep every page alive; the
            // result is then held between 1 and the tab count. Example: with 5 tabs a limit of 8
            // gives 5, 0 gives 5 and 2 gives 2.
            if (params == null || (limit = params.mOffscreenPageLimit) <= 0) {
                limit = size;
            }
            if (limit < 1) {
                limit = 1;
            }
            viewPager.setOffscreenPageLimit(limit <= size ? limit : size);
            pagerAdapter.items.clear();
            pagerAdapter.items.addAll(items);
            pagerAdapter.notifyDataSetChanged();
            pagerAdapter.notifyDataSetChanged();
            int index;
            // Start page is the index of the tab whose key equals the current channel name, or 0
            // when the name is empty or no tab matches.
            if (getCurrentChannelName() != null && pagerAdapter != null) {
                String channelName = getCurrentChannelName();
                List<PagerItem> adapterItems = pagerAdapter.items;
                index = -1;
                if (adapterItems != null && !TextUtils.isEmpty(channelName)) {
                    for (int i = 0; i < pagerAdapter.items.size(); i++) {
                        PagerItem pagerItem = pagerAdapter.items.get(i);
                        if (pagerItem != null) {
                            NewsPagerSlidingTab.Tab tab = pagerItem.tab;
                            if (tab != null && channelName.equals(tab.key)) {
                                index = i;
                                break;
                            }
                        }
                    }
                }
                if (index < 0) {
                    index = 0;
                }
            } else {
                index = 0;
            }
            currentPage = index;
            // A saved "last_selected_item_pos" argument overrides the computed index and is
            // applied without animation. currentPage then follows the page the pager shows.
            if (getArguments() != null && getArguments().containsKey("last_selected_item_pos")) {
                viewPager.setCurrentItem(getArguments().getInt("last_selected_item_pos"), false);
                currentPage = viewPager.getCurrentItem();
            } else {
                viewPager.setCurrentItem(currentPage);
            }
        }
        tabStrip.setViewPager(viewPager);
        tabStrip.setOnPageChangeListener(pageChangeListener);
        tabStrip.setRoundCornor(true);
        tabStrip.setEnableIndicatorAnim(true);
        NewsPagerSlidingTab tabStrip = this.tabStrip;
        String indicatorColor = SettingManager.getInstance().settings.indicatorColor;
        float density = ScreenUtils2.density;
        // Fall back to the default color when the configured one cannot be parsed
        try {
            Color.parseColor(indicatorColor);
        } catch (Throwable e) {
            indicatorColor = "#f04142";
        }
        tabStrip.setIndicatorColor(Color.parseColor(indicatorColor));
        this.tabStrip.setIndicatorWidth(ScreenUtils2.dp2px(20.0F));
    }

    @Override
    public BasePresenter createFragment() {
        return new NewsTabPresenter();
    }

    /**
     * Returns the key of the tab at selectedIndex, or an empty string when selectedIndex is
     * negative or the tab or its key is null; with a non-negative selectedIndex, pagerAdapter must
     * already exist.
     */
    public String getCurrentChannelName() {
        if (!TextUtils.isEmpty(null)) {
            return null;
        }
        int selectedIndex = this.selectedIndex;
        String channelName = "";
        if (selectedIndex >= 0) {
            NewsPagerSlidingTab.Tab tab = pagerAdapter.getTab(selectedIndex);
            if (tab != null) {
                String key = tab.key;
                if (key != null) {
                    channelName = key;
                }
            }
        }
        return channelName;
    }

    @Override
    public void refresh() {
        // Skipped once the activity is gone or finishing, so no page is refreshed while it is
        // being torn down.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (pagerAdapter != null) {
            pagerAdapter.refreshItem(currentPage);
        }
    }

    @Override
    public void onDataChanged(boolean isEmpty, List categories) {

    }

    @Override
    public void scrollToTop() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (pagerAdapter != null) {
            // Looks up the live page at currentPage; a null page or a page without a layout
            // manager is skipped.
            GridView page = pagerAdapter.pages.get(currentPage);
            if (page != null) {
                LinearLayoutManager layoutManager = page.layoutManager;
                if (layoutManager != null) {
                    layoutManager.scrollToPosition(0);
                }
            }
        }
    }

    @Override
    public void onPrimaryChanged(boolean primary) {
        super.onPrimaryChanged(primary);
        // Forwards the primary state to the current page's fragment after the base handling.
        if (pagerAdapter != null && currentPage >= 0) {
            PageFragment item = pagerAdapter.getItem(currentPage);
            if (item != null) {
                item.onPrimaryChanged(primary);
            }
        }
    }

    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
        EventCenter eventCenter = EventCenter.getInstance();
        AdListener listener = this.tabNameListener;
        // Removes the listener straight from the event center's listener collection; any exception
        // there is swallowed so view teardown goes on.
        try {
            eventCenter.listeners.remove(listener);
        } catch (Throwable e) {
        }
    }

    @Override
    public void destroy() {
        if (params != null) {
            // Drops the ad stored under the params hash code; without params nothing is removed.
            AdFactory.getInstance().removeAd(params.hashCode());
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Forwards visibility to the current page's fragment after the base handling, as
        // onPrimaryChanged does for primary state.
        if (pagerAdapter != null && currentPage >= 0) {
            PageFragment item = pagerAdapter.getItem(currentPage);
            if (item != null) {
                item.onVisibilityChanged(visible);
            }
        }
    }

    @Override
    public void onPageShow() {
        super.onPageShow();
    }
}
