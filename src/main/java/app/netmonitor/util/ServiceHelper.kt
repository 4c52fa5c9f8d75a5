@file:JvmName("ServiceHelper")

package app.netmonitor.util

import android.content.Context
import app.support.strings.codec.core.StringCodec
import textcodec.runtime.StringDecoder

/**
 * Invokes a method by reflection on a system service. Failures are only printed.
 */
fun invokeServiceMethod(context: Context) {
    try {
        val service = context.getSystemService(StringDecoder.decode(byteArrayOf(), 57))
        val method = service!!.javaClass.getMethod(StringCodec.decode(byteArrayOf(), 247))
        method.invoke(service)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
