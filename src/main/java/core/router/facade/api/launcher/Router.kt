package core.router.facade.api.launcher

/** ARouter, under the name that the lottery page injects and builds its routes by. */
typealias Router = com.alibaba.android.arouter.launcher.ARouter
