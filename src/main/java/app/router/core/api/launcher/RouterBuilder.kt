package app.router.core.api.launcher

/** ARouter, under the name that the container activity builds its routes by. */
typealias RouterBuilder = com.alibaba.android.arouter.launcher.ARouter
