package app.tools.ui

import com.google.gson.Gson

/**
 * 通用的 Gson 单例
 */
object AdListener {
    // 使用 lazy 保证 Gson 只会被初始化一次
    val gson by lazy { Gson() }
}
