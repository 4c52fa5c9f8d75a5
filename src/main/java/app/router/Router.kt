package app.router

import com.alibaba.android.arouter.launcher.ARouter

/** Opens the route at the given path through ARouter and hands back what it navigated to. */
object Router {
    fun navigate(path: String): Any? = ARouter.getInstance().build(path).navigation()
}
