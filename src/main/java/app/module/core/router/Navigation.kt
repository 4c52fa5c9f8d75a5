package app.module.core.router

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the page that [path] names in the app's router. */
fun Context.navigateTo(path: String) {
    ARouter.getInstance().build(path).navigation(this)
}
