package app.common.thread

import android.os.HandlerThread
import kotlin.jvm.JvmField

// The app's shared background thread, started on first use.
object ThreadManager {
    @JvmField
    val handlerThreadLazy: Lazy<HandlerThread> = lazy { HandlerThread("app-worker").apply { start() } }
}
