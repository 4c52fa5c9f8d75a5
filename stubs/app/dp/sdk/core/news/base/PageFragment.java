// Stand-in for the ByteDance content (DP) SDK, which no registry serves: a page that runs inside a host fragment,
// an androidx one (getFragment, parentFragment) or a platform one (getFragment2, fragment). It is the content
// pages' BaseFragment under the SDK's names: the host makes the presenter (createFragment), inflates getLayout()
// (a layout id or a ready view), then initViews, and hands on its lifecycle.
package app.dp.sdk.core.news.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.content.core.feature.ui.base.BaseFragment;

public abstract class PageFragment extends BaseFragment {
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

    public Context getContext() {
        return getActivity();
    }

    public View findViewById(int id) {
        return findView(id);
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

    @Override
    public Fragment getFragment() {
        parentFragment = super.getFragment();
        return parentFragment;
    }

    @Override
    public android.app.Fragment getFragment2() {
        fragment = super.getFragment2();
        return fragment;
    }

    @Override
    public Object getLayoutId() {
        return getLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        loadChannels(savedInstanceState);
        presenter = createFragment();
        if (presenter != null) {
            presenter.attach(this);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return super.createView(settings != null ? inflater.cloneInContext(settings) : inflater, container);
    }

    @Override
    public void attachView(View root) {
        super.attachView(root);
        rootView = root;
        initViews(root);
    }

    @Override
    public void onResume() {
        onPageShow();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        onVisibilityChanged(!hidden);
    }

    @Override
    public void onDestroyView() {
        onViewDestroyed();
    }

    @Override
    public void onDestroy() {
        destroy();
    }
}
