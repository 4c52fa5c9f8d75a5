package com.tz.gg.zz.lock

import android.app.Application
import app.lockscreen.watcher.ScreenWatcher

/** The lock-screen module's screen watcher for the application. */
class LockScreenWatcher(val application: Application) : ScreenWatcher
