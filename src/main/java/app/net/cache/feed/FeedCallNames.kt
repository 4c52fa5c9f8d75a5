package app.net.cache.feed

// The feed page's classes and members under the names that its tasks and listeners (FeedViewModel,
// FailureHandler, QueuePopTask, InsertAtIndexConsumer, ErrorReporter, PagerSetupTask, NewsFeedListFragment) use.
typealias PagedListLoader = FeedViewModel
typealias RequestFinallyAction = QueuePopTask
typealias RequestResultConsumer = InsertAtIndexConsumer
typealias RequestErrorConsumer = ErrorReporter
typealias TabPagerAdapter = FeedPagerAdapter
typealias TabPageChangeCallback = TabPageChangeListener

internal val FeedViewModel.pagerHolder: FeedView get() = view
internal val FeedPagerAdapter.tabs get() = pages
internal fun NewsFeedListFragment.updateState(isLoadMore: Boolean, e: Throwable?) = hideLoading(isLoadMore, e)
internal fun FeedContract.FeedView.refresh() = refreshTabs()
internal fun CpuFeedCallback.requestTabs() = fetchCategories()
internal val app.feed.ad.AdLauncher.instance get() = this
internal val ErrorReporter.INSTANCE get() = this
