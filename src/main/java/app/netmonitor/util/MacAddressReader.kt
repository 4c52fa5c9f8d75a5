/*
 * Returns a hardware address as text, first by searching the network interfaces for one whose name
 * matches a decoded value and formatting each of its bytes. If that gives no result, it reads a
 * whole file as text instead. Exceptions on either path are printed and swallowed, so null comes
 * back only when the file path is reached and fails.
 */
@file:JvmName("MacAddressReader")

package app.netmonitor.util

import app.support.strings.codec.core.StringCodec
import textcodec.runtime.StringDecoder
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer
import java.net.NetworkInterface
import java.util.Collections

/**
 * Reads a hardware address from a network interface, falling back to reading a file
 * when no matching interface is found or enumeration fails.
 */
fun getMacAddress(): String? {
    // Null here means the interface lookup gave no answer and the file fallback should run; an
    // empty string from a matched interface with no address skips the fallback.
    var result: String? = null
    try {
        val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
        val match = interfaces.firstOrNull { it.name == StringCodec.decode(byteArrayOf(), 208) }
        if (match != null) {
            val mac = match.hardwareAddress
            if (mac != null) {
                val sb = StringBuilder()
                for (b in mac) {
                    val label = String.format(StringDecoder.decode(byteArrayOf(), 86), b)
                    sb.append(label)
                }
                // Removes the last character added by the final byte's formatted text; an empty
                // address leaves the builder empty, so nothing is removed.
                if (sb.isNotEmpty()) sb.deleteCharAt(sb.length - 1)
                result = sb.toString()
            } else {
                result = ""
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Reached when no interface name matched or when enumerating the interfaces threw.
    if (result == null) {
        var stream: FileInputStream? = null
        var writer: Writer? = null
        var reader: Reader? = null
        try {
            stream = FileInputStream(StringCodec.decode(byteArrayOf(), 7))
            writer = StringWriter()
            val buffer = CharArray(2048)
            reader = BufferedReader(InputStreamReader(stream, StringCodec.decode(byteArrayOf(), 81)))
            // Copies the file in chunks of up to 2048 characters until read returns -1 at end of
            // stream.
            while (true) {
                val n = reader.read(buffer)
                if (n == -1) break
                writer.write(buffer, 0, n)
            }
            result = writer.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            result = null
        } finally {
            // Closing happens in reverse order of opening, and the null checks cover a failure
            // before a stream was assigned.
            reader?.close()
            writer?.close()
            stream?.close()
        }
    }
    return result
}
