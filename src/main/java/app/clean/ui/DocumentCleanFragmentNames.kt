package app.clean.ui

import app.data.Subscription
import app.selection.SelectionManager
import app.ui.tab.util.TabDialogBuilder

/** The names under which DocumentCleanFragment reads the selection, builds its tabs and sorts its rows. */
internal typealias SelectSizeSortAction = AdRewardHelper
internal typealias SelectDateSortAction = GridViewImpl

internal fun SelectionManager.Companion.sd() = getInstance()
internal val SelectionManager.onProfileSelect get() = selectedItemsLiveData
internal fun TabDialogBuilder.primaryTypes() = getSmallIds()
internal fun TabDialogBuilder.secondaryTypes() = getLargeIds()
internal fun TabDialogBuilder.createTab(categoryType: String, tabs: List<Subscription>) = createTabLayout(categoryType, tabs)
internal fun TabDialogBuilder.sizeNameItems(bySize: () -> Unit, byName: () -> Unit) = createDialogItems(bySize, byName)
internal fun TabDialogBuilder.durationDateItems(byDuration: () -> Unit, byDate: () -> Unit) = createPairItems(byDuration, byDate)

/** The names under which ImgCleanFragment reads the selection and keeps its page's removal manager. */
internal fun SelectionManager.Companion.clear() = getInstance()
internal var CyleLorFragment2.removeQueueManager
    get() = listener
    set(value) { listener = value }

/** The page's menu action that keeps the chosen document kind (ProfileSaveAction), under the name that the page builds it by. */
internal fun ErrorDialogAction(owner: DocumentCleanFragment): () -> Unit = { ProfileSaveAction(owner).invoke() }

/** The page's binding and its clean and share labels, under the names that EmptyStateObserver reads. */
internal val DocumentCleanFragment.binding get() = DocumentCleanFragment.getDocumentBinding(this)
internal val app.classify.binding.TabPagerBaseBinding.drawItem get() = titleView
internal val app.classify.binding.TabPagerBaseBinding.dismissing get() = subtitleView

/** The media page's binding under the name that EmptyStateObserver2 reads. */
internal fun CyleLorFragment2.getBinding() = CyleLorFragment2.getBinding(this)
