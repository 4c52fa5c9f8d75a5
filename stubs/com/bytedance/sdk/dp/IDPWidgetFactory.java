// Stand-in for the ByteDance content SDK (not served by any registry): it makes the news widgets.
// The news tabs are the SDK's own tab page (NewsTabFragment, one list a channel) and the single tab
// is one list page of the home channel; their content comes from the SDK's request stand-ins.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

import app.dp.news.item.GridView;
import app.dp.news.item.NewsTabFragment;
import app.dp.sdk.core.news.base.PageFragment;

public final class IDPWidgetFactory {

    /** Hears how a widget's content load ended: the items it got, or the error. */
    public interface Callback {
        void onSuccess(java.util.List<?> items);

        void onError(int code, String message);
    }

    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new NewsWidget(new GridView("__all__", params));
    }

    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        NewsTabFragment page = new NewsTabFragment();
        page.params = params;
        return new NewsWidget(page);
    }

    static final class NewsWidget implements IDPWidget {
        private final PageFragment page;

        NewsWidget(PageFragment page) {
            this.page = page;
        }

        @Override
        public Fragment getFragment() {
            return page.getFragment();
        }
    }
}
