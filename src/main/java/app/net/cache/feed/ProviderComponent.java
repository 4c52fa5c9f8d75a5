/*
 * Builds the provider graph for the news feed screen from one RequestConfig and a NewsPlaceholder,
 * then injects its products into a NewsFeedFragment. Three providers read from the RequestConfig
 * and feed a CpuAdRequestFactory. That factory, an AdListener and a ServiceProvider then feed a
 * NewsPresenter. The factory, the AdListener and the presenter are each wrapped in DoubleCheck.
 * The fragment gets the wrapped presenter's value as viewModelLazy and the wrapped AdListener's
 * value as presenter. The constructor must finish before inject is called, because inject reads
 * fields that the constructor sets.
 */
package app.net.cache.feed;

import android.content.Context;

import app.cpu.feed.ad.CpuAdRequest;
import app.net.cache.feed.ad.CpuAdRequestFactory;
import app.registry.RegistryEntry;
import controller.FeedController;
import javax.inject.Provider;
import app.net.cache.feed.ViewModelFactory;
import scoped.core.DoubleCheck;

public final class ProviderComponent extends AbstractTabItem {
    public Provider<String> stringProvider;
    public Provider<Context> contextProvider;
    public Provider<String> nameProvider;
    public Provider<CpuAdRequest> resourceProvider;
    public Provider<FeedController> listProvider;
    public Provider<RegistryEntry> dataProvider;
    public Provider<ViewModelFactory> listenerProvider;

    public ProviderComponent(RequestConfig requestConfig, NewsPlaceholder newsPlaceholder,
            Module module) {
        this.stringProvider = new CpuAdRequestProvider(requestConfig);
        this.contextProvider = new ContextProvider(requestConfig);
        this.nameProvider = new NameProvider(requestConfig);
        Provider requestFactory = new CpuAdRequestFactory(stringProvider, contextProvider,
                nameProvider);
        Object uninitialized = DoubleCheck.UNINITIALIZED;
        // The instanceof test keeps a provider that is already a DoubleCheck from being wrapped in
        // a second one.
        this.resourceProvider =
                !(requestFactory instanceof DoubleCheck) ? new DoubleCheck(requestFactory) : requestFactory;
        Provider adListener = new AdListener(newsPlaceholder,
                AdDialogBinding.InstanceHolder.INSTANCE);
        if (!(adListener instanceof DoubleCheck)) {
            adListener = new DoubleCheck(adListener);
        }
        this.listProvider = adListener;
        this.dataProvider = new ServiceProvider(requestConfig);
        Provider presenter = new NewsPresenter(this.resourceProvider,
                adListener, this.dataProvider);
        this.listenerProvider =
                !(presenter instanceof DoubleCheck) ? new DoubleCheck(presenter) : presenter;
    }

    @Override
    public void inject(NewsFeedFragment newsFeedFragment) {
        newsFeedFragment.viewModelLazy = this.listenerProvider.get();
        newsFeedFragment.presenter = this.listProvider.get();
    }
}
