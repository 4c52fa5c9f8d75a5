package app.background.tab

import app.photo.vm.ItemGroupViewModel

// The tab's view model as the lazy value that ThumbnailChangeObserver reads.

internal val BackgroundTabFragment.itemGroupLiveData: Lazy<ItemGroupViewModel>
    get() = lazyOf(bgViewModel)
