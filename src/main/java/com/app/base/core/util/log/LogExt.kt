package com.app.base.core.util.log

import android.util.Log

/** Logging from any class, under the class's own name as the tag. */
fun Any.logTag(tag: String): Logger.Tagged = Logger.tag(tag)

fun Any.logDebug(msg: String) {
    Log.d(javaClass.simpleName, msg)
}

fun Any.logWarning(msg: String) {
    Log.w(javaClass.simpleName, msg)
}

fun Any.logError(e: Throwable, msg: String) {
    Log.e(javaClass.simpleName, msg, e)
}
