/*
 * Gives the notification dialogs' listeners short names for members of adapters, fragments, the
 * toggle model and MMKV; each one only forwards to the member it names.
 */
package app.notify.dialog

import app.model.data.MediaEntry
import app.model.data.MenuEntry
import app.notify.adapter.NotifyAppAdapter
import app.notify.adapter.NotifyContentAdapter
import app.scenes.ui.screens.model.tools.newtools.picture.vm.ToggleViewModel
import app.tools.ui.ListState
import com.tencent.mmkv.MMKV
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyAppFragment
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyContentFragment

/** The names under which the notification pages' listeners reach their models, adapters and store. */
internal typealias NotifyApp = MenuEntry
internal fun NotifyAppAdapter.replaceCachedList(items: List<MenuEntry>) = setData(items)
internal fun NotifyAppFragment.getAdapter() = adapter
/**
 * Reading value opens the lazy MMKV instance on the first call, then stores text under key.
 */
internal fun Lazy<MMKV>.encode(key: String, text: String?) = value.encode(key, text)

/**
 * An unset toggle value reads as false, so nothing counts as selected before the model posts one.
 */
internal val ToggleViewModel.allSelected get() = toggleLive.value ?: false
internal fun ToggleViewModel.setAllSelected(selected: Boolean) = setEnabled(selected)
internal fun NotifyContentFragment.getAdapter() = adapter
internal fun NotifyContentAdapter.listState() = presenter.listState
internal fun NotifyContentAdapter.selectAll() = refresh()
internal val ListState<MediaEntry>.changeNotifier get() = callback
internal fun ListState.Callback<MediaEntry>.notifyChanged() = onReset()
/**
 * This is the live data itself, not its value, so callers observe or set it.
 */
internal val ToggleViewModel.cleanEnabled get() = enabledLive
