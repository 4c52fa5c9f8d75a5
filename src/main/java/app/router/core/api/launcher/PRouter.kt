package app.router.core.api.launcher

import com.alibaba.android.arouter.launcher.ARouter

// The ARouter instance under the name that these callers use.
object PRouter {
    @JvmStatic
    fun getInstance(): ARouter = ARouter.getInstance()
}
