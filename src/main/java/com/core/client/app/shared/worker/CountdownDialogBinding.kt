package com.core.client.app.shared.worker

import android.os.HandlerThread
import app.common.thread.ThreadManager

// The app's shared background thread, under the name that these callers use.
object CountdownDialogBinding {
    @JvmField
    val handlerThread: Lazy<HandlerThread> = ThreadManager.handlerThreadLazy
}
