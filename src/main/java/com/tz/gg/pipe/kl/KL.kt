package com.tz.gg.pipe.kl

import app.lockscreen.watcher.ScreenWatcher
import com.alibaba.android.arouter.facade.template.IProvider

/** The lock-screen module as the router hands it out. */
interface KL : IProvider {
    fun saveActive(isActive: Boolean)

    fun getWatcher(): ScreenWatcher

    fun isEnabled(): Boolean
}
