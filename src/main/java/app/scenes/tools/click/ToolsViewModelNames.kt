package app.scenes.tools.click

import android.content.Context
import app.config.model.UpdateInfo
import app.torch.TorchController

/** The names under which ToolsViewModel reads the torch state and a tool's click time and icon, and opens a route. */
internal val TorchController.isTorchEnabled get() = torchEnabled
internal var UpdateInfo.clickTime: Long
    get() = updateTime
    set(value) { updateTime = value }
internal var UpdateInfo.iconRes: Int
    get() = icon
    set(value) { icon = value }
internal fun Context.navigateTo(path: String) = app.network.navigateTo(this, path)
