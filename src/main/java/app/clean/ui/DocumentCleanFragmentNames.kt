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
