/*
 * Reacts to a Choice published for the multi-tab news page by filling the shared pager adapter and
 * restyling each tab, or by showing an empty-state view. When choice.isZero() holds and its value
 * is a non-empty list, the adapter is attached to the view pager on first use and given the list,
 * and each tab then gets a NewsTabView built from the item at its index. An empty or null list
 * leaves the current tabs alone unless the adapter holds nothing. The other Choice outcome also
 * shows a short toast.
 */
package app.main.news.impl.ui.page.multi;

import app.news.multi.ui.NewsMultiFragment;
import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.vellafen.apiimpl.news.widget.NewsTabView;

import java.util.List;

import app.registry.model.KeyValuePair;
import app.content.model.Choice;
import app.main.news.impl.R;
import app.news.databinding.PagerTabsBinding;
import ads.cpu.feed.NativeAdUtilsKt;
import app.util.text.codec.impl.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import core.codec.ByteDecoder;
import androidx.lifecycle.Observer;
import app.text.scale.TextScaler;

public final class TabsObserver implements Observer {
    public final NewsMultiFragment host;

    public TabsObserver(NewsMultiFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsMultiFragment host = this.host;
        Choice choice = (Choice)obj;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        int i = 0;
        Intrinsics.checkNotNullParameter((Object)host, StringDecoder.decode(new byte[]{}, 87));
        Intrinsics.checkNotNullExpressionValue((Object)choice, ByteDecoder.decodeString(new byte[]{}, 190));
        ((PagerTabsBinding) host.getBinding()).loadingBar.setVisibility(8);
        if (choice.isZero()) {
            List<KeyValuePair> list = (List)choice.getValue();
            if (list != null && !list.isEmpty()) {
                // Attaches the adapter only once; later updates reuse the adapter already set on
                // the pager.
                if (((PagerTabsBinding) host.getBinding()).viewPager.getAdapter() == null) {
                    ((PagerTabsBinding) host.getBinding()).viewPager.setAdapter(host.getPagerAdapter());
                }
                NewsMultiFragment.TabPagerAdapter pagerAdapter = host.getPagerAdapter();
                pagerAdapter.items = list;
                pagerAdapter.notifyChanged();
                // The count comes from the tab layout, not from the list, and the do-while below
                // walks indexes 0 to tabCount - 1; with no tabs, nothing is styled.
                int tabCount = ((PagerTabsBinding) host.getBinding()).tabLayout.getTabCount();
                if (tabCount > 0) {
                    do {
                        int i2 = i + 1;
                        TabLayout.Tab tabAt = ((PagerTabsBinding) host.getBinding()).tabLayout.getTabAt(i);
                        if (tabAt != null) {
                            List<KeyValuePair> items = host.getPagerAdapter().items;
                            // The item is looked up by the same index as the tab, re-reading the
                            // adapter's list, and a null item leaves that tab untouched.
                            KeyValuePair item = items == null ? null : items.get(i);
                            if (item != null) {
                                tabAt.setText(item.getKey());
                                Context requireContext = host.requireContext();
                                Intrinsics.checkNotNullExpressionValue((Object)requireContext, ByteDecoder.decodeString(new byte[]{}, 190));
                                Intrinsics.checkNotNullParameter((Object)requireContext, ByteDecoder.decodeString(new byte[]{}, 102));
                                Intrinsics.checkNotNullParameter((Object)item, ByteDecoder.decodeString(new byte[]{}, 130));
                                // Replace the tab's default view with a styled NewsTabView.
                                NewsTabView newsTabView = new NewsTabView(requireContext);
                                String str = item.getKey();
                                newsTabView.setText(str);
                                TextScaler textScaler = newsTabView.getTextScaler();
                                textScaler.setScale(18.0f);
                                textScaler.setScaleState(1);
                                // Size is in dp (unit 1 is TypedValue.COMPLEX_UNIT_DIP) and scales
                                // the base of 18 by getBaseScale, so a base scale of 1.2 gives
                                // 21.6 dp.
                                textScaler.getTextView().setTextSize(1, textScaler.getBaseScale() * 18.0f);
                                newsTabView.setTextColor(ContextCompat.getColorStateList(requireContext, R.color.news_color_tab));
                                tabAt.setCustomView(newsTabView);
                            }
                        }
                        i = i2;
                    } while (i < tabCount);
                    return;
                }
                return;
            }
            // An isZero result with an empty or null list shows the empty-state view (0 is
            // View.VISIBLE) only when the adapter holds no items yet, so a pager that was already
            // filled stays as it was.
            List<KeyValuePair> items = host.getPagerAdapter().items;
            if (items == null || items.isEmpty()) {
                ((PagerTabsBinding) host.getBinding()).includedLayout.dismissing.setVisibility(0);
                return;
            }
            return;
        }
        List<KeyValuePair> items = host.getPagerAdapter().items;
        if (items == null || items.isEmpty()) {
            ((PagerTabsBinding) host.getBinding()).includedLayout.dismissing.setVisibility(0);
        }
        // Unlike the empty-list case, this branch always shows a short toast (length 0), whether
        // or not earlier items remain.
        Toast.makeText(host.requireContext(), ByteDecoder.decodeString(new byte[]{}, 162), 0).show();
    }
}
