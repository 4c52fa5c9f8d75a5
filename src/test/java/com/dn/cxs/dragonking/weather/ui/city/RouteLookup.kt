package com.dn.cxs.dragonking.weather.ui.city

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

/** A new instance of the page that the router gives for [path], as the app's page container asks for it. */
fun routed(path: String): Any {
    val postcard = ARouter.getInstance().build(path)
    LogisticsCenter.completion(postcard)
    return postcard.destination.getDeclaredConstructor().newInstance()
}
