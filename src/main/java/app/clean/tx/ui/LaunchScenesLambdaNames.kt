package app.clean.tx.ui

import app.config.model.SuspendTask
import app.data.Cursor2
import app.scenes.wechat.clean.WechatCacheCleanScenes

// The scenes' delay step, task list and ad action, and the selection's groups, under the names that LaunchScenesLambda uses.

internal fun CleanDelayCoroutine(): suspend () -> Boolean = ::delayToDismissLoading

internal var WechatCacheCleanScenes.taskList: MutableList<SuspendTask>
    get() = menuItems
    set(value) {
        menuItems = value
    }

internal val Cursor2.groups get() = items
