package com.vellafen.sceneslib.ui.scenes.model.tools

import app.scenes.common.include.ContentIncludeBinding
import app.scenes.tools.click.ToolsViewModel
import app.ui.binding3.RecyclerLayoutBinding

/** The names under which ToolsTabFragment reads its binding's views and the tools' list. */
internal val RecyclerLayoutBinding.itemPosition get() = recyclerView
internal val RecyclerLayoutBinding.dismissing get() = content
internal val ContentIncludeBinding.dismissing get() = root
internal val ToolsViewModel.toolItems get() = toolsLiveData

/** The log's warning under the short name that ToolsTabFragment calls. */
internal fun app.log4.Logger.w(target: String, msg: String) = warn(target, msg)
