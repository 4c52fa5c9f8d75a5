/*
 * Supplies AppConfig values from application metadata, package info and decoded constants, all
 * reached through the shared baseAppComponent context. Each getter recomputes its value on every
 * read, and only privacyState and featureFlags are stored. init only posts a state event to
 * AppRepository, and the other lifecycle and activity callbacks do nothing. Consent is exposed as
 * a DistinctLiveData that starts at false, and no method in this class updates it.
 */
package app.debug.closeButton.GridView

import app.codec.base64.Base64Decoder
import app.common.base.core.app.holder.baseAppComponent
import app.common.base.core.util.meta.MetaDataUtil
import app.config.api.AppConfig
import app.config.api.FeatureFlags
import app.feature.main.data.repository.AppRepository
import app.feature.main.event.StateEvent
import app.livedata.DistinctLiveData
import swipeBackLayout.ByteDecoder.StringDecoder
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

internal class AppInfoProvider : AppConfig {

    /**
     * Starts as false, and observeConsent hands out this same object, so every observer shares one
     * stream.
     */
    private val privacyState = DistinctLiveData(false)

    override val lsn: String
        get() = Base64Decoder.decode(byteArrayOf(), 157)

    override val appId: String
        get() = MetaDataUtil.getMetaString(baseAppComponent.context, StringDecoder.decode(byteArrayOf(), 251), "")

    override val appKey: String
        get() = MetaDataUtil.getMetaString(baseAppComponent.context, StringDecoder.decode(byteArrayOf(), 92), "")

    /**
     * Returns the same value as lsn, decoded again on each read.
     */
    override val appSecret: String
        get() = lsn

    /**
     * Unlike the other metadata reads, the third argument here is a decoded string rather than an
     * empty one.
     */
    override val channel: String
        get() = MetaDataUtil.getMetaString(
            baseAppComponent.context,
            Base64Decoder.decode(byteArrayOf(), 146),
            Base64Decoder.decode(byteArrayOf(), 246)
        )

    override val environment: Int
        get() = -1

    override val appName: String
        get() {
            // Stays empty when getPackageInfo throws NameNotFoundException, so callers get an
            // empty string while the error is only printed.
            var appName = ""
            val context = baseAppComponent.context
            val packageName = context.packageName
            try {
                // Flag 0 requests the basic PackageInfo, which holds the applicationInfo used for
                // the label.
                val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                try {
                    appName = packageInfo.applicationInfo.loadLabel(context.packageManager).toString()
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return appName
        }

    override val packageName: String
        get() = baseAppComponent.context.packageName

    override val projectId: String
        get() = MetaDataUtil.getMetaString(baseAppComponent.context, StringDecoder.decode(byteArrayOf(), 172), "")

    /**
     * Returns a fixed decoded value and reads nothing from the device.
     */
    override val deviceId: String
        get() = StringDecoder.decode(byteArrayOf(), 53)

    override val oaid: String
        get() = ""

    override val appVersion: String
        get() {
            // Returned unchanged when the package lookup fails and the exception is only printed.
            var versionName = ""
            val context = baseAppComponent.context
            val packageName = context.packageName
            try {
                val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                versionName = packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return versionName
        }

    override val sdkVersion: String
        get() = ""

    override val userId: String
        get() = ""

    /**
     * Ignores the argument, so userId keeps returning an empty string.
     */
    override fun setUserId(userId: String) {

    }

    override fun observeConsent(): DistinctLiveData<Boolean> {
        return privacyState
    }

    /**
     * The context argument is not used, and the event carries code 1.
     */
    override fun init(context: Context) {
        // Posts a status event with a fixed message to the shared repository
        AppRepository.instance.stateEvents.post(StateEvent(1, StringDecoder.decode(byteArrayOf(), 94)))
    }

    override fun start() {

    }

    override fun onExit() {

    }

    override fun setLogLevel(level: Int) {

    }

    /**
     * Fixed codes: defaultCode 2 and currentCode 3 both sit inside the range from minCode 1 to
     * maxCode 4.
     */
    override val minCode: Int
        get() = 1

    override val maxCode: Int
        get() = 4
    override val currentCode: Int
        get() = 3
    override val defaultCode: Int
        get() = 2

    /**
     * Created once per provider instance, so every read returns the same ConsentFlags object.
     */
    override val featureFlags: FeatureFlags = ConsentFlags()

    override fun onActivityCreated(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

}
