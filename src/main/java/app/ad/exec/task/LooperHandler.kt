package app.ad.exec.task

import android.os.Handler
import android.os.Looper

/** A Handler on [looper] that hands each message to [callback]. */
class LooperHandler(callback: Handler.Callback, looper: Looper) : Handler(looper, callback)
