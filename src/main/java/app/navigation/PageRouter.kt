package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

// The ARouter instance under the name that these callers use.
object PageRouter {
    @JvmStatic
    fun getInstance(): ARouter = ARouter.getInstance()
}
