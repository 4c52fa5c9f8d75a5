package app.router.core.api.entry

// ARouter under the name that these callers use.
typealias Router = com.alibaba.android.arouter.launcher.ARouter
