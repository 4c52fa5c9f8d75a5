/*
 * Sends OkHttp logging-interceptor lines to Logcat at debug level, only when Log.isLoggable
 * reports debug enabled for the checked tag.
 */
package app.net.cache.feed

import android.util.Log

import okhttp3.logging.HttpLoggingInterceptor

import app.strings.codec.core.impl.StringDecoder

import codec.text.TextDecoder

/**
 * 使用Android 的Logcat日志
 */
class LogcatHttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (Log.isLoggable(TextDecoder.decode(byteArrayOf(), 143), Log.DEBUG)) {
            Log.d(StringDecoder.decode(byteArrayOf(), 231), message)
        }
    }
}
