// Stand-in for the ByteDance content (DP) SDK, which no registry serves: a page that runs inside a host fragment,
// an androidx one (getFragment, parentFragment) or a platform one (getFragment2, fragment). The host
// makes the presenter (createFragment), inflates getLayout() (a layout id or a ready view), then
// initViews, and hands on its lifecycle.
package app.dp.sdk.core.news.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class PageFragment {
    public Fragment parentFragment;
    public android.app.Fragment fragment;
    public View rootView;
    public Context settings;
    public BasePresenter presenter;

    /** A layout resource id, or the page's root view. */
    public abstract Object getLayout();

    public abstract void initViews(View rootView);

    public void loadChannels(Bundle savedInstanceState) {
    }

    public BasePresenter createFragment() {
        return null;
    }

    /** The context the page inflates its views with. */
    public void setSettings(Context context) {
        settings = context;
    }

    public boolean useChildFragment() {
        return parentFragment != null;
    }

    public Activity getActivity() {
        if (parentFragment != null) {
            return parentFragment.getActivity();
        }
        return fragment != null ? fragment.getActivity() : null;
    }

    public Context getContext() {
        return getActivity();
    }

    public Bundle getArguments() {
        if (parentFragment != null) {
            return parentFragment.getArguments();
        }
        return fragment != null ? fragment.getArguments() : null;
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    public void onPrimaryChanged(boolean primary) {
    }

    public void onVisibilityChanged(boolean visible) {
    }

    public void onPageShow() {
    }

    public void onViewDestroyed() {
    }

    public void destroy() {
        if (presenter != null) {
            presenter.detach();
        }
    }

    public Fragment getFragment() {
        if (parentFragment == null) {
            parentFragment = new SupportHost(this);
        }
        return parentFragment;
    }

    public android.app.Fragment getFragment2() {
        if (fragment == null) {
            fragment = new FrameworkHost(this);
        }
        return fragment;
    }

    void create(Bundle savedInstanceState) {
        loadChannels(savedInstanceState);
        presenter = createFragment();
        if (presenter != null) {
            presenter.attach(this);
        }
    }

    View createView(LayoutInflater inflater, ViewGroup container) {
        if (settings != null) {
            inflater = inflater.cloneInContext(settings);
        }
        Object layout = getLayout();
        rootView = layout instanceof View ? (View) layout : inflater.inflate((Integer) layout, container, false);
        initViews(rootView);
        return rootView;
    }

    public static class SupportHost extends Fragment {
        final PageFragment page;

        public SupportHost(PageFragment page) {
            this.page = page;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            page.create(savedInstanceState);
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                @Nullable Bundle savedInstanceState) {
            return page.createView(inflater, container);
        }

        @Override
        public void onResume() {
            super.onResume();
            page.onPageShow();
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            page.onVisibilityChanged(!hidden);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            page.onViewDestroyed();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            page.destroy();
        }
    }

    public static class FrameworkHost extends android.app.Fragment {
        final PageFragment page;

        public FrameworkHost(PageFragment page) {
            this.page = page;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            page.create(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return page.createView(inflater, container);
        }

        @Override
        public void onResume() {
            super.onResume();
            page.onPageShow();
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            page.onVisibilityChanged(!hidden);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            page.onViewDestroyed();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            page.destroy();
        }
    }
}
