// Stand-in for the ByteDance content (DP) SDK, which no registry serves: one page of the news pager: its tab.
package app.dp.sdk.core.widget.pager.adapter;

import com.bytedance.sdk.dp.core.bunews.tab.NewsPagerSlidingTab;

public class PagerItem {
    public final NewsPagerSlidingTab.Tab tab;

    public PagerItem(NewsPagerSlidingTab.Tab tab) {
        this.tab = tab;
    }
}
