// Stand-in for the ByteDance content SDK (not served by any registry): it makes the news widgets.
// The SDK's feed comes from its servers, which are not rebuilt: each widget is an empty page that
// tells the params' listener, once it is shown, that its refresh has finished.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public final class IDPWidgetFactory {

    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new NewsWidget(params);
    }

    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new NewsWidget(params);
    }

    static final class NewsWidget implements IDPWidget {
        private final NewsPage page;

        NewsWidget(DPWidgetNewsParams params) {
            page = new NewsPage();
            page.params = params;
        }

        @Override
        public Fragment getFragment() {
            return page;
        }
    }

    public static final class NewsPage extends Fragment {
        DPWidgetNewsParams params;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onResume() {
            super.onResume();
            if (params != null && params.mListener != null) {
                params.mListener.onDPRefreshFinish();
            }
        }
    }
}
