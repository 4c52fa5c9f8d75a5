package cleaner.router.core.api.launcher

import com.alibaba.android.arouter.launcher.ARouter

// The ARouter instance under the name that these callers use.
object AppRouter {
    @JvmStatic
    fun getInstance(): ARouter = ARouter.getInstance()
}
