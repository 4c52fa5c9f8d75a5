// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the adapter of the news pager: one news
// list page (GridView) a tab, for the tab's channel, shown through the host's fragment manager (an
// androidx one or a platform one), as a fragment pager does.
package app.dp.sdk.core.widget.pager.adapter;

import android.app.Activity;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.core.bunews.tab.NewsPagerSlidingTab;

import java.util.ArrayList;
import java.util.List;

import app.dp.news.item.GridView;
import app.dp.sdk.core.news.base.PageFragment;

public class NewsPagerAdapter extends PagerAdapter {
    public final Activity activity;
    public final FragmentManager supportManager;
    public final android.app.FragmentManager frameworkManager;
    public final DPWidgetNewsParams params;
    public final List<PagerItem> items = new ArrayList<>();
    public final SparseArray<GridView> pages = new SparseArray<>();
    private FragmentTransaction supportTransaction;
    private android.app.FragmentTransaction frameworkTransaction;

    public NewsPagerAdapter(Activity activity, FragmentManager manager, DPWidgetNewsParams params) {
        this.activity = activity;
        this.supportManager = manager;
        this.frameworkManager = null;
        this.params = params;
    }

    public NewsPagerAdapter(Activity activity, android.app.FragmentManager manager, DPWidgetNewsParams params) {
        this.activity = activity;
        this.supportManager = null;
        this.frameworkManager = manager;
        this.params = params;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public NewsPagerSlidingTab.Tab getTab(int position) {
        return position >= 0 && position < items.size() ? items.get(position).tab : null;
    }

    /** The page at this position, once the pager made it. */
    public PageFragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        NewsPagerSlidingTab.Tab tab = getTab(position);
        return tab == null ? null : tab.name;
    }

    /** Shows the tab's name again and reloads its page. */
    public void refreshItem(int position) {
        notifyDataSetChanged();
        GridView page = pages.get(position);
        if (page != null) {
            page.loadData(true);
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        GridView page = pages.get(position);
        if (page == null) {
            page = new GridView(getTab(position).key, params);
            pages.put(position, page);
        }
        if (supportManager != null) {
            if (supportTransaction == null) {
                supportTransaction = supportManager.beginTransaction();
            }
            supportTransaction.add(container.getId(), page.getFragment());
        } else {
            if (frameworkTransaction == null) {
                frameworkTransaction = frameworkManager.beginTransaction();
            }
            frameworkTransaction.add(container.getId(), page.getFragment2());
        }
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        PageFragment page = (PageFragment) object;
        pages.remove(position);
        if (supportManager != null) {
            if (supportTransaction == null) {
                supportTransaction = supportManager.beginTransaction();
            }
            supportTransaction.remove(page.getFragment());
        } else {
            if (frameworkTransaction == null) {
                frameworkTransaction = frameworkManager.beginTransaction();
            }
            frameworkTransaction.remove(page.getFragment2());
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (supportTransaction != null) {
            supportTransaction.commitNowAllowingStateLoss();
            supportTransaction = null;
        }
        if (frameworkTransaction != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                frameworkTransaction.commitNowAllowingStateLoss();
            } else {
                frameworkTransaction.commitAllowingStateLoss();
                frameworkManager.executePendingTransactions();
            }
            frameworkTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((PageFragment) object).rootView == view;
    }
}
