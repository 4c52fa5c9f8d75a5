package app.router.base.core.launcher

import com.alibaba.android.arouter.launcher.ARouter

// ARouter's launcher, under the name that these callers use.
object Router {
    @JvmStatic
    fun getInstance(): ARouter = ARouter.getInstance()
}
