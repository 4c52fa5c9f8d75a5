/*
 * Lets one page object be shown through either kind of fragment. getFragment or getFragment2 makes
 * a host on first use; the host keeps the page and forwards its lifecycle calls. The page reads
 * its activity, arguments and child fragment manager back through whichever host field is set.
 * createView records the app context in EnvUtils, then inflates or takes the root view and keeps
 * it in sceneView for findView. A host that the system re-creates without a page removes itself.
 */
package app.content.core.feature.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.content.core.feature.ui.util.EnvUtils;

/**
 * A content page that runs inside a host fragment: an androidx one (getFragment) or a platform
 * one (getFragment2). The host inflates getLayoutId() (a layout id or a ready view) and hands on
 * its lifecycle: create (the arguments), view created, activity created (then loadContent), resume,
 * hidden, view destroyed, destroy.
 */
public abstract class BaseFragment {
    /**
     * Set by getFragment. Once it is set, getActivity, getArguments and isFullScreen use it in
     * place of the platform host.
     */
    public Fragment supportFragment;
    public android.app.Fragment frameworkFragment;
    /**
     * Holds the root view stored by attachView. It is null before the host's view exists, so
     * findView returns null until then.
     */
    public View sceneView;

    /** A layout resource id, or the page's root view. */
    public abstract Object getLayoutId();

    /**
     * The host calls this from its own onCreate, when its arguments can already be read.
     * Subclasses therefore get them through initArguments before any view exists.
     */
    public void onCreate(Bundle savedInstanceState) {
        initArguments(getArguments());
    }

    public void initArguments(Bundle bundle) {
    }

    public void onViewCreated(View root) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void loadContent() {
    }

    public void onDestroyView() {
    }

    public void onResume() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onDestroy() {
    }

    /**
     * Made on the first call and kept, so each call returns the same androidx host for this page.
     */
    public Fragment getFragment() {
        if (supportFragment == null) {
            supportFragment = new SupportHost(this);
        }
        return supportFragment;
    }

    public android.app.Fragment getFragment2() {
        if (frameworkFragment == null) {
            frameworkFragment = new FrameworkHost(this);
        }
        return frameworkFragment;
    }

    /** The page's root view, once its host made it. */
    public void attachView(View root) {
        sceneView = root;
    }

    /**
     * True only once getFragment has made an androidx host. A page shown only through getFragment2
     * reports false.
     */
    public boolean isFullScreen() {
        return supportFragment != null;
    }

    /**
     * Checks the androidx host first. If both hosts exist, the platform host's activity is never
     * read, even when the androidx host is detached and returns null.
     */
    public Activity getActivity() {
        if (supportFragment != null) {
            return supportFragment.getActivity();
        }
        return frameworkFragment != null ? frameworkFragment.getActivity() : null;
    }

    /**
     * Falls back to the application context in EnvUtils when no activity is attached. That
     * fallback is null until something sets it, for example createView.
     */
    public Context getContextSafe() {
        Activity activity = getActivity();
        return activity != null ? activity : EnvUtils.appContext;
    }

    public Resources getResources() {
        return getContextSafe().getResources();
    }

    /**
     * Uses the same order as getActivity: androidx host first, then platform host, then null.
     */
    public Bundle getArguments() {
        if (supportFragment != null) {
            return supportFragment.getArguments();
        }
        return frameworkFragment != null ? frameworkFragment.getArguments() : null;
    }

    public View findView(int id) {
        return sceneView == null ? null : sceneView.findViewById(id);
    }

    /** Where child pages of this page are shown, by host kind; null for the other kind. */
    public FragmentManager getSupportHost() {
        return supportFragment != null ? supportFragment.getChildFragmentManager() : null;
    }

    public android.app.FragmentManager getFrameworkHost() {
        return frameworkFragment != null ? frameworkFragment.getChildFragmentManager() : null;
    }

    /**
     * Records the application context first, so getContextSafe has a fallback from here on. A View
     * from getLayoutId is used as it is. Any other value is cast to Integer and inflated without
     * attaching, because the fragment framework adds the returned view to the container itself. A
     * value that is neither a View nor an Integer throws ClassCastException.
     */
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        EnvUtils.appContext = inflater.getContext().getApplicationContext();
        Object layout = getLayoutId();
        View root = layout instanceof View ? (View) layout
                : inflater.inflate((Integer) layout, container, false);
        attachView(root);
        return root;
    }

    public static class SupportHost extends Fragment {
        final BaseFragment page;

        public SupportHost(BaseFragment page) {
            this.page = page;
        }

        /** As the system re-creates it (a rotation, a process restore): with no page, it leaves. */
        public SupportHost() {
            this(null);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A host that the system re-created from saved state has no page to forward to, so it
            // removes itself. The later callbacks check page for null because of this case.
            if (page == null) {
                // Allows state loss so that the removal does not throw when the manager's state is
                // already saved.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            page.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                @Nullable Bundle savedInstanceState) {
            return page == null ? null : page.createView(inflater, container);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            // Reached only when a page exists: a page-less host returns a null view, and the
            // framework then skips this callback.
            page.onViewCreated(view);
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            if (page == null) return;
            // loadContent always follows onActivityCreated, so a page starts loading with its
            // activity and root view already in place.
            page.onActivityCreated(savedInstanceState);
            page.loadContent();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if (page != null) page.onDestroyView();
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page != null) page.onResume();
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            if (page != null) page.onHiddenChanged(hidden);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (page != null) page.onDestroy();
        }
    }

    /**
     * Forwards lifecycle calls the same way as SupportHost, for a platform fragment that the
     * system can re-create in the same way.
     */
    public static class FrameworkHost extends android.app.Fragment {
        final BaseFragment page;

        public FrameworkHost(BaseFragment page) {
            this.page = page;
        }

        /** As the system re-creates it (a rotation, a process restore): with no page, it leaves. */
        public FrameworkHost() {
            this(null);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (page == null) {
                // Uses the platform fragment's own manager to remove a page-less host, just as
                // SupportHost does.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            page.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return page == null ? null : page.createView(inflater, container);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            page.onViewCreated(view);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            if (page == null) return;
            page.onActivityCreated(savedInstanceState);
            page.loadContent();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if (page != null) page.onDestroyView();
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page != null) page.onResume();
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            if (page != null) page.onHiddenChanged(hidden);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (page != null) page.onDestroy();
        }
    }
}
