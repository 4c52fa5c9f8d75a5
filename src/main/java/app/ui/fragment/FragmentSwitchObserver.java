/*
 * Observes a Choice result and, when it succeeds with a RequestConfig, builds the child fragment
 * for the host NewsFragment. Layout type 2 or host mode 1 gives a NewsSingleFragment, and every
 * other case gives a NewsMultiFragment, with arguments that carry the host's mode and category. A
 * built fragment is stored on the host, replaces the content of container_layout and hides the
 * empty layout. A failed result or a null config leaves the empty layout shown, and a null config
 * is also logged remotely.
 */
package app.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.storage3.FragmentHelper;
import app.content.model.Choice;
import app.news.common.remote.config.LogCategory;
import app.registry.model.RequestConfig;
import app.news.common.remote.log.RemoteLogger;
import app.news.feed.main.Ids;
import app.news.feed.main.databinding.NewsFragmentBinding;
import app.news.multi.ui.NewsMultiFragment;
import app.news.single.NewsSingleFragment;
import app.util.os.BundleFactory;
import app.util.text.codec.StringDecoder;
import lib.strings.ByteDecoder;

public final class FragmentSwitchObserver implements Observer {
    /**
     * The fragment whose mode, category, binding and child fragment manager drive every decision;
     * it is fixed at construction.
     */
    public final NewsFragment host;

    public FragmentSwitchObserver(NewsFragment newsFragment) {
        this.host = newsFragment;
    }

    // Picks the child fragment for the loaded config, or shows the placeholder when there is none.
    @Override
    public final void onChanged(Object obj) {
        NewsFragment host = this.host;
        Choice choice = (Choice) obj;
        NewsFragment.Companion companion = NewsFragment.Companion;
        boolean success = choice.isSuccess();
        Fragment fragment = null;
        // A failed Choice skips every branch and leaves fragment null, so the code falls through
        // to showing the empty layout.
        if (success) {
            RequestConfig config = (RequestConfig) choice.getValue();
            if (config == null) {
                RemoteLogger.log$default(LogCategory.GENERAL,
                        StringDecoder.decode(new byte[]{}, 54),
                        StringDecoder.decode(new byte[]{}, 247), null, 4, null);
            } else if (config.getLayoutType() == 2) {
                // Layout type 2 always uses the single fragment whatever the host mode is, with a
                // bundle built by hand that holds the mode and category.
                NewsSingleFragment.Companion singleCompanion = NewsSingleFragment.Companion;
                int pageType = host.getMode();
                String pageKey = host.getCategory();
                Bundle bundle = new Bundle();
                bundle.putInt(ByteDecoder.decode(new byte[]{}, 211), pageType);
                bundle.putString(StringDecoder.decode(new byte[]{}, 143), pageKey);
                fragment = new NewsSingleFragment();
                fragment.setArguments(bundle);
            } else {
                int pageType = host.getMode();
                // For any other layout type, mode 1 still gets a single fragment made by its
                // newInstance factory with a null second argument; any other mode, such as 0 or 2,
                // gets the multi fragment.
                if (pageType == 1) {
                    fragment = NewsSingleFragment.Companion.newInstance(host.getCategory(), null);
                } else {
                    NewsMultiFragment.Companion multiCompanion = NewsMultiFragment.Companion;
                    String pageKey = host.getCategory();
                    // The category goes into BundleFactory and is then also stored in the bundle
                    // under its own key, next to the mode.
                    Bundle bundle = BundleFactory.newBundle(new byte[]{}, 202, pageKey);
                    bundle.putInt(StringDecoder.decode(new byte[]{}, 99), pageType);
                    bundle.putString(StringDecoder.decode(new byte[]{}, 232), pageKey);
                    fragment = new NewsMultiFragment();
                    fragment.setArguments(bundle);
                }
            }
        }
        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the empty layout shows only when no
        // fragment was built.
        if (fragment != null) {
            // The host's old child is removed and the new one stored before the fragment manager
            // replaces the content of container_layout with it.
            host.removeChildFragment();
            host.setChildFragment(fragment);
            ((NewsFragmentBinding) host.getBinding()).emptyLayout.setVisibility(8);
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = host.getChildFragmentManager();
            fragmentHelper.replace(childFragmentManager, fragment, Ids.container_layout, "");
        } else {
            ((NewsFragmentBinding) host.getBinding()).emptyLayout.setVisibility(0);
        }
    }
}
