package app.router

/** ARouter, under the name that its callers here import. */
typealias RouteNavigator = com.alibaba.android.arouter.launcher.ARouter
