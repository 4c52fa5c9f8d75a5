package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import app.model.data.MediaEntry
import app.model.data.ToggleState
import app.notify.adapter.NotifyContentAdapter
import app.ui.binding3.ToolsListBaseBinding

/** The names under which NotifyContentFragment reads its binding's views, fills its list and reads the toggle. */
internal val ToolsListBaseBinding.selectIcon get() = headerImage
internal val ToolsListBaseBinding.clearAllLayout get() = headerDetailLayout
internal val ToolsListBaseBinding.cleanButton get() = statusText
internal val ToolsListBaseBinding.recyclerView get() = listView
// A new list takes the old one's place, and the picks of notifications that it no longer holds go with them.
internal fun NotifyContentAdapter.submitEntries(entries: Collection<MediaEntry>?) {
    presenter.selectedItems.retainAll(entries.orEmpty().toSet())
    setList(entries)
}
internal fun NotifyContentAdapter.complete() = refresh()
internal val ToggleState.changed get() = locked
