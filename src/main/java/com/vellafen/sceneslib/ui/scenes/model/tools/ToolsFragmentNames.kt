package com.vellafen.sceneslib.ui.scenes.model.tools

import app.list.adapter.DocumentSortAdapter
import app.scenes.tools.click.ToolsViewModel
import app.torch.TorchController
import app.ui.binding3.RecyclerLayoutBinding

/** The names under which ToolsFragment reads its list, the tools and the torch (its header: ToolsTabFragmentNames.kt). */
internal val RecyclerLayoutBinding.item get() = recyclerView
internal val ToolsViewModel.liveData get() = toolsLiveData
internal fun DocumentSortAdapter.setItems(list: List<Any>) { items = list }
internal var TorchController.torchOn
    get() = torchEnabled
    set(value) { torchEnabled = value }
