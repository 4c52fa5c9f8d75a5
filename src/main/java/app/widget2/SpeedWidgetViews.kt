/*
 * Builds the speed widget's RemoteViews: a text label from TrafficMonitor, a progress bar scaled
 * against a stored maximum, and two click targets that send broadcasts to KeepAliveReceiver.
 * buildWidgetViews reads, and may write, that maximum in MmkvStore on each call, and it uses
 * createBroadcast for the PendingIntents it attaches.
 */
package app.widget2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.codec.base64.Base64Decoder
import app.keepalive.di.KeepAliveReceiver
import app.netmonitor.util.TrafficMonitor
import app.storage4.MmkvStore
import net.pgdandroidix.mlctsfactor.R

object SpeedWidgetViews {

    init {
        Base64Decoder.decode(byteArrayOf(), 246)
    }

    /**
     * Request code 0 is shared, but Intent equality includes the action, so each action gets its
     * own PendingIntent; FLAG_UPDATE_CURRENT refreshes an existing one with the same action.
     */
    @JvmStatic
    fun createBroadcast(context: Context, action: String): PendingIntent {
        val intent = Intent(action).apply {
            setClass(context, KeepAliveReceiver::class.java)
        }
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    @JvmStatic
    fun buildWidgetViews(context: Context, speedBytes: Long): RemoteViews? {
        try {
            val remoteViews = RemoteViews(context.packageName, R.layout.fjc)
            // The label is sizeLabel's result, a space, then formatBytes's result, both computed
            // from the same byte count.
            val speed =
                TrafficMonitor.sizeLabel(speedBytes) + " " + TrafficMonitor.formatBytes(speedBytes)
            remoteViews.setTextViewText(R.id.uw2, speed)
            // the highest speed seen so far is the full scale of the progress bar
            val lastMax = MmkvStore
                .instance
                .mmkv
                .decodeLong(Base64Decoder.decode(byteArrayOf(), 200), 0L)
            val maxByte = Math.max(lastMax, speedBytes)
            // True only when speedBytes is at least the value read above.
            if (speedBytes >= maxByte) {
                MmkvStore
                    .instance
                    .mmkv
                    .encode(Base64Decoder.decode(byteArrayOf(), 46), maxByte)
            }
            // Example: a stored 2000 and a speed of 500 give 25; when both are 0, 0f/0 is NaN and
            // toInt yields 0.
            val progress = (speedBytes * 1f / maxByte * 100).toInt()
            remoteViews.setProgressBar(R.id.skf, 100, progress, false)

            remoteViews.setOnClickPendingIntent(
                R.id.siy,
                createBroadcast(context, KeepAliveReceiver.userPresentAction)
            )
            remoteViews.setOnClickPendingIntent(
                R.id.gy,
                createBroadcast(context, KeepAliveReceiver.foregroundAction)
            )
            return remoteViews
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
