/*
 * Reacts to a Boolean value delivered to this observer on behalf of a NewsFragment. When the
 * helper check on that value passes, it hides the loading view, builds a DPSdk news widget from
 * the view model's parameters and adds the widget's fragment to the fragment's own container.
 * Otherwise it passes the fragment's context and the view model's category to
 * SolveVikInitializer.initSdk, and no widget is built on that call.
 */
package app.dp.news.tabs;

import swipeBackLayout.lifecycle.ValueObserver;
import androidx.fragment.app.FragmentManager;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.storage3.FragmentHelper;
import app.dp.view.ui.IdRes;
import app.news.databinding.LoadingBaseBinding;
import ads.cpu.feed.SolveVikInitializer;
import app.codec.base64.Base64Decoder;
import app.util.text.TextHelpers;

public final class NewsTabObserver implements ValueObserver {
    /**
     * The single fragment whose binding, view model, channel id and child manager each onChanged
     * call reads.
     */
    public final NewsFragment newsFragment;

    public NewsTabObserver(NewsFragment newsFragment) {
        this.newsFragment = newsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment;
        NewsFragment newsFragment = this.newsFragment;
        // The cast throws ClassCastException if the observed value is not a Boolean.
        Boolean bool = (Boolean) obj;
        NewsFragment.Companion companion = NewsFragment.Companion;
        Intrinsics.checkNotNullParameter(newsFragment, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[0], 164));
        if (TextHelpers.decodeBooleanValue(new byte[0], 227, bool)) {
            // 8 == View.GONE
            ((LoadingBaseBinding) newsFragment.getBinding()).viewStatusLoading.setVisibility(8);
            NewsViewModel newsViewModel = (NewsViewModel) newsFragment.getViewModel();
            int i = newsFragment.channelId;
            // Both branches call createNewsParams on the view model, so it must not be null.
            Objects.requireNonNull(newsViewModel);
            // Channel 1 shows a single news tab, any other the tabbed news widget
            if (i == 1) {
                IDPWidget createNewsOneTab = DPSdk.factory().createNewsOneTab(newsViewModel.createNewsParams());
                Intrinsics.checkNotNull(createNewsOneTab, Base64Decoder.decodeWithKey(new byte[0], 183));
                fragment = createNewsOneTab.getFragment();
            } else {
                IDPWidget createNewsTabs = DPSdk.factory().createNewsTabs(newsViewModel.createNewsParams());
                Intrinsics.checkNotNull(createNewsTabs, Base64Decoder.decodeWithKey(new byte[0], 66));
                fragment = createNewsTabs.getFragment();
            }
            // Whichever branch ran must have yielded a fragment before it is attached.
            Intrinsics.checkNotNull(fragment, Base64Decoder.decodeWithKey(new byte[0], 119));
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = newsFragment.getChildFragmentManager();
            Intrinsics.checkNotNull(childFragmentManager, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[0], 79));
            // Going through the child manager ties the widget to this fragment's lifecycle; the
            // tag is left empty.
            fragmentHelper.addFragment(childFragmentManager, fragment, IdRes.container_layout, "");
            return;
        }
        SolveVikInitializer solveVikInitializer = SolveVikInitializer.INSTANCE;
        // requireContext throws IllegalStateException if the fragment is not attached.
        Context requireContext = newsFragment.requireContext();
        Intrinsics.checkNotNull(requireContext, Base64Decoder.decodeWithKey(new byte[0], 9));
        SolveVikInitializer.initSdk(requireContext, ((NewsViewModel) newsFragment.getViewModel()).category);
    }
}
