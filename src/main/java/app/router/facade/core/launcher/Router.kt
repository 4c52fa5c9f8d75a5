package app.router.facade.core.launcher

/** ARouter's launcher, under the name that the permission code uses. */
typealias Router = com.alibaba.android.arouter.launcher.ARouter
