/*
 * Shows an ad when the app returns to the foreground after more than twenty seconds away.
 * onActivityStopped records when a stop leaves the app out of the foreground. The next
 * onActivityResumed compares the elapsed time, asks AdLauncher to load the ad with
 * BatteryStatusConsumer as callback if the activity qualifies, and then clears the flag.
 */
package app.lifecycle.battery

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import ad.dialog.AdLauncher
import app.codec.base64.Base64Decoder
import app.crash.report.ForegroundTracker
import app.crash.report.LogUtils
import app.ui.ads.AdEligibleActivity
import support.strings.StringDecoder

class BatteryLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    private var wasBackgrounded = false
    private var backgroundTimestamp: Long = 0

    companion object {
        /**
         * A single instance, created on first access and shared by everyone who reads
         * lazyInstance.
         */
        val lazyInstance = lazy { BatteryLifecycleCallbacks() }

        init {
            Base64Decoder.decodeWithKey(byteArrayOf(), 198)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        LogUtils.logWarning(
            Base64Decoder.decodeWithKey(byteArrayOf(), 92),
            Base64Decoder.decodeWithKey(byteArrayOf(), 22) + wasBackgrounded +
                StringDecoder.decode(byteArrayOf(), 189) + (System.currentTimeMillis() - backgroundTimestamp)
        )
        // The check is strictly greater than 20 000 ms. Returning after 25 000 ms to a
        // FragmentActivity that is also an AdEligibleActivity shows the ad, while 15 000 ms or a
        // plain Activity does not.
        if (wasBackgrounded && System.currentTimeMillis() - backgroundTimestamp > 20 * 1000 && activity is FragmentActivity && activity is AdEligibleActivity) {
            showBatteryAd(activity)
        }
        // Cleared on every resume, whether or not an ad was shown, so each background period leads
        // to at most one ad attempt.
        wasBackgrounded = false
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // While the app is not marked backgrounded, each stop checks the foreground state again
        // and refreshes the timestamp. Once it is marked, further stops leave both values alone
        // until a resume clears the flag.
        if (!wasBackgrounded) {
            wasBackgrounded = !ForegroundTracker.isAppInForeground()
            backgroundTimestamp = System.currentTimeMillis()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    fun showBatteryAd(activity: FragmentActivity) {
        LogUtils.logWarning(
            StringDecoder.decode(byteArrayOf(), 2),
            StringDecoder.decode(byteArrayOf(), 169)
        )
        AdLauncher.loadAd(activity, Base64Decoder.decodeWithKey(byteArrayOf(), 244), BatteryStatusConsumer)
    }
}
