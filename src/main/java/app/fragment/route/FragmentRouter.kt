/*
 * Picks the fragment a tab should show and returns it as an RxJava Observable that either emits
 * one fragment or fails with an IllegalStateException. loadFragment runs its checks in a fixed
 * order: the request type, three LaunchReporter checks, the session's ad config, and then the
 * request's own sdk type. Only the first branch that matches produces the result. Fragments come
 * from NavConfig.navigator through buildFragment, or from the nested NewsLoader, which resolves a
 * news provider by route, initialises it and takes the fragment from its host. Nothing is cached,
 * so each call reads the session and the navigator again.
 */
package app.fragment.route

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import app.debug.LaunchReporter
import app.config.online.SessionManager
import ads.config.model.AdConfig
import ads.config.model.ConfigDescriptor
import ads.config.model.TabConfig
import app.debug.DebugCacheManager
import app.shell.fragment.FragmentHost
import com.base.core.common.di.holder.AppComponentHolder
import com.base.core.common.util.log.AppLogger
import app.text.decrypt.StringDecryptor
import com.toolkit.codec.string.key.ByteDecoder
import app.util.text.TextHelpers
import com.tz.gg.thrid.ttnews.ToutiaoNews
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableError
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import app.lifecycle.LifecycleOwner
import support.codec.StringDecoder

/**
 * When position is true, navigator index 0 is used, and index 1 when it is false. allowBack and
 * keepAlive are copied into a new NavConfig.Options on each build.
 */
class FragmentRouter(
    val request: TabConfig.TabItem?,
    val host: LifecycleOwner,
    val preload: Boolean,
    val position: Boolean,
    val allowBack: Boolean = false,
    val keepAlive: Boolean = false
) {

    /**
     * Yields null when there is no session or it has no message config, which sends loadFragment
     * past the session branch.
     */
    fun currentAdConfig(): AdConfig? {
        return SessionManager.instance.getSession()?.getMessageConfig()
    }

    fun loadFragment(): Observable<Fragment> {
        // A request whose type is non-empty and differs from one fixed value ends loading here
        // with an error.
        if (request != null && !request.getType().isNullOrEmpty() && request.getType() != ByteDecoder.decodeWithKey(byteArrayOf(), 173)) {
            AppLogger.logInfo(ByteDecoder.decodeWithKey(byteArrayOf(), 44) + request.getType() + "")
            val bs = byteArrayOf()
            // undo the chained XOR applied to the message bytes
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (28 xor bs[0].toInt()).toByte()
            val s = String(bs, Charsets.UTF_8)
            return Observable.error(IllegalStateException(s))
        }
        // Three gates follow. Each reports code 13 through a different LaunchReporter method and
        // emits the same error. The first gate that holds wins, so their order decides which event
        // is reported.
        if (AppComponentHolder.baseAppComponent.let { LaunchReporter.isAdAllowed(it.getApplication()) }) {
            LaunchReporter.reportStartupEvent(13)
            AppLogger.logInfo(StringDecoder.decodeString(byteArrayOf(), 9) + StringDecryptor.decryptString29())
            return Observable.error(IllegalStateException(StringDecryptor.decryptString7()))
        }
        if (LaunchReporter.isFeatureEnabled()) {
            LaunchReporter.reportResumeEvent(13)
            AppLogger.logInfo(ByteDecoder.decodeWithKey(byteArrayOf(), 121) + StringDecryptor.decryptString26())
            return Observable.error(IllegalStateException(StringDecryptor.decryptString7()))
        }
        if (LaunchReporter.isLocaleBlocked()) {
            LaunchReporter.reportStatusEvent(13)
            AppLogger.logInfo(StringDecoder.decodeString(byteArrayOf(), 130) + StringDecryptor.decryptString27())
            return Observable.error(IllegalStateException(StringDecryptor.decryptString7()))
        }
        // The session config takes priority. A non-empty sdk type there returns within this block,
        // and the request is consulted only when the config is missing or its sdk type is null or
        // empty.
        val currentAdConfig = currentAdConfig()
        if (currentAdConfig != null) {
            val sdkType = currentAdConfig.getSdkType()
            if (!sdkType.isNullOrEmpty()) {
                val result: Observable<Fragment>? = if (currentAdConfig.isSdkTypeDefault()) {
                    NewsLoader(host, ConfigDescriptor(currentAdConfig), preload).loadNews()
                } else if (currentAdConfig.isSdkTypeSet()) {
                    buildFragment(currentAdConfig, preload)
                } else {
                    buildFragment(currentAdConfig, preload)
                }
                return result ?: throw NullPointerException(ByteDecoder.decodeWithKey(byteArrayOf(), 185))
            }
        }
        // This is the fallback when the session gives no sdk type. A request with its own sdk
        // type, or with one specific type, gets a fresh AdConfig whose sdkType is set to a fixed
        // value rather than to the request's value.
        if (request != null && (!request.getSdkType().isNullOrEmpty() || request.getType() == StringDecoder.decodeString(byteArrayOf(), 10))) {
            AppLogger.logWarning(StringDecoder.decodeString(byteArrayOf(), 221))
            return buildFragment(AdConfig().apply { sdkType = StringDecoder.decodeString(byteArrayOf(), 251) }, preload)
        }
        // When no branch was taken, the error message is built by TextHelpers.appendStrChar from a
        // prefix, the session's sdk type and a closing ']'.
        val sb2 = StringBuilder().append(ByteDecoder.decodeWithKey(byteArrayOf(), 31))
        val sdkType2 = TextHelpers.appendStrChar(sb2, currentAdConfig?.getSdkType(), ']')
        return Observable.error(IllegalStateException(sdkType2))
    }

    /**
     * A missing navigator, a null result or any exception from apply all become an error
     * Observable whose message ends with the position flag. For example, it ends in "false" when
     * index 1 was asked for. preload here is the argument, not the field.
     */
    fun buildFragment(adConfig: AdConfig, preload: Boolean): Observable<Fragment> {
        val fragment = try {
            val fragmentNavigator = NavConfig.navigator
            if (fragmentNavigator != null) {
                val `object` =
                    fragmentNavigator.apply(if (this.position) 0 else 1, NavConfig.Options(adConfig, preload, allowBack).apply { consumed = keepAlive })
                `object`
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
        return if (fragment != null) {
            ObservableJust<Fragment>(fragment)
        } else ObservableError<Fragment>(Functions.justSupplier(IllegalStateException(StringDecoder.decodeString(byteArrayOf(), 209) + this.position)))
    }

    /**
     * target supplies the keys and ids for the provider, params is the lifecycle owner the
     * fragment host attaches to, and flag asks for the wrapped fragment.
     */
    class NewsLoader(
        val params: LifecycleOwner,
        val target: ConfigDescriptor,
        val flag: Boolean
    ) {

        fun loadNews(): Observable<Fragment> {
            AppLogger.tagged(StringDecoder.decodeString(byteArrayOf(), 189)).info(ByteDecoder.decodeWithKey(byteArrayOf(), 90) + target)
            // The route may resolve to nothing or to an object of another type. In both cases the
            // cast gives null and an error Observable is returned before any SDK call.
            val o = ARouter.getInstance().build(StringDecoder.decodeString(byteArrayOf(), 84)).navigation()
            val newsProvider = o as? ToutiaoNews
            if (newsProvider == null) {
                val insTemp =  IllegalStateException(ByteDecoder.decodeWithKey(byteArrayOf(), 217))
                return ObservableError<Fragment>(Functions.justSupplier(insTemp))
            }
            // Null config fields are passed as empty strings. The last argument tells the SDK
            // whether the debug marker is present. This call comes before createFragmentHost.
            newsProvider.initSdk(
                AppComponentHolder.baseAppComponent.getApplication(),
                target.info.code ?: "",
                target.info.appKey ?: "",
                target.info.appId ?: "",
                DebugCacheManager.isDebugMarkerPresent()
            )
            val fragmentHost: FragmentHost = newsProvider.createFragmentHost(
                target.info.listMsg ?: "",
                target.info.s1Id ?: "",
                target.info.t1Id ?: "",
                target.info.videoBack ?: "",
                target.info.videoBase ?: "",
                target.info.relatedMsg ?: ""
            )
            // The host is attached to the lifecycle owner before its fragment stream is requested.
            fragmentHost.attachTo(params)
            var it = fragmentHost.getFragment()

            // With flag set, each emitted fragment is passed through wrapFragment. Otherwise the
            // host's stream is returned unchanged.
            if (flag) return it.map { ret -> newsProvider.wrapFragment(ret) }

            return it
        }
    }
}
