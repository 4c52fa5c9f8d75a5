package app.netmonitor.util

import android.net.TrafficStats
import app.netmonitor.base.appcontext.getAppContext
import app.support.strings.codec.core.StringCodec
import textcodec.runtime.StringDecoder
import java.util.Locale

/**
 * Samples received-byte counters to derive the current download rate.
 * State is kept between samples.
 */
object TrafficMonitor {
    @JvmField
    @Volatile
    var lastRxBytes: Long = 0L

    @JvmField
    @Volatile
    var lastSampleTime: Long = 0L

    // Decodes a string once when the object is loaded.
    init {
        StringCodec.decode(byteArrayOf(), 197)
    }

    /**
     * Takes a sample from the traffic stats and returns the rate in bytes per second
     * since the previous sample.
     */
    @JvmStatic
    fun sampleSpeed(): Long {
        val uid = getAppContext().applicationInfo.uid
        val totalRx = if (TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED.toLong()) {
            0L
        } else {
            TrafficStats.getTotalRxBytes()
        }
        val now = System.currentTimeMillis()
        val deltaBytes = totalRx - lastRxBytes
        val deltaTime = now - lastSampleTime
        val kbps = (1000.0f * deltaBytes) / deltaTime
        LogHelper.logDebug(StringDecoder.decode(byteArrayOf(), 197), StringDecoder.decode(byteArrayOf(), 15) + deltaBytes + StringCodec.decode(byteArrayOf(), 252) + deltaTime + StringCodec.decode(byteArrayOf(), 215) + kbps)
        lastSampleTime = now
        lastRxBytes = totalRx
        return kbps.toLong()
    }

    /**
     * Formats a byte count with a pattern chosen by its magnitude.
     */
    @JvmStatic
    fun formatBytes(bytes: Long): String {
        return when {
            bytes > 1024L * 1024 * 1024 -> String.format(Locale.getDefault(), StringCodec.decode(byteArrayOf(), 49), bytes / 1024.0f / 1024 / 1024)
            bytes > 1024L * 1024 -> String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 26), bytes / 1024.0f / 1024)
            bytes > 1024 -> String.format(Locale.getDefault(), StringCodec.decode(byteArrayOf(), 23), bytes / 1024.0f)
            else -> String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 123), bytes * 1.0f)
        }
    }

    /**
     * Maps a byte rate to a label by threshold.
     */
    @JvmStatic
    fun sizeLabel(bytesPerSecond: Long): String = when {
        bytesPerSecond > 10485760 -> StringDecoder.decode(byteArrayOf(), 132)
        bytesPerSecond > 1048576 -> StringDecoder.decode(byteArrayOf(), 170)
        bytesPerSecond > 524288 -> StringDecoder.decode(byteArrayOf(), 158)
        bytesPerSecond > 102400 -> StringCodec.decode(byteArrayOf(), 26)
        bytesPerSecond > 1024 -> StringCodec.decode(byteArrayOf(), 26)
        else -> StringDecoder.decode(byteArrayOf(), 252)
    }
}
