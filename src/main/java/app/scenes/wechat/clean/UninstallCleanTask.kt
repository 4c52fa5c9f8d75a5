package app.scenes.wechat.clean

/** NewsPresenter, under the name that its callers here import. */
typealias UninstallCleanTask = app.scenes.wechat.clean.NewsPresenter
