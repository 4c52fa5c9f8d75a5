/*
 * Sets up routing and ad plumbing when the application is created. It adds a fixed list of ARouter
 * route groups by reflection, puts an AdLoader into the BannerAd holder, registers the
 * ActivityTracker factory's callbacks, and subscribes ToggleObserver to the AppProxy start flag.
 * It also sets the limits on the shared ComponentRegistry that ToggleObserver later registers
 * into. When the flag is delivered as true, ToggleObserver attaches the ad singleton to session
 * changes once and registers two components. The remaining lifecycle hooks are empty, and
 * isRequired is false.
 */
package app.tracking

import android.app.Application
import android.content.Context
import app.fragment.ComponentRegistry
import app.ad.banner.BannerAd
import app.ad.callback.ActivityTracker
import app.ad.callback.AdLoader
import app.ad.launch.AdEventListener
import app.ad.launch.AdSingleton
import app.ad.launch.AppLifecycleHook
import app.ad.launch.ChangeHandler
import app.codec.base64.Base64Decoder
import app.codec.flags.internal.values.BooleanDecoder
import app.debug.AppProxy
import app.config.online.SessionManager
import com.dn.vi.app.base.app.callback.IAppCallback
import app.lifecycle.Observer
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import support.strings.StringDecoder

class TrackingCallback : IAppCallback {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 49)

        /**
         * Groups are added in list order. Each name must match a class name exactly, because a
         * wrong name fails silently in registerRouteGroups and that group is simply never added.
         */
        private val ROUTE_GROUPS = listOf(
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$h5",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$pipeext",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$pipe",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$selectCity",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$cityInfo",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$city",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$new_tools",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$cleanupx",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$scene",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$photo",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$gallery",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$wallpaper",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$magic",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$mirorio",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$lottery",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$libcommon",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$cornucopia",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$app",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$open",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$mc",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$cl",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$v_cl",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$kls",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$quavilor",
            "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$redPack",
        )
    }

    override fun onCreate(app: Application) {
        // This runs first in onCreate. Classes that fail to load are swallowed inside it, so a
        // missing group does not stop the steps below.
        registerRouteGroups()
        BannerAd.instance.value = AdLoader()
        app.registerActivityLifecycleCallbacks(ActivityTracker.factory.value)
        // Everything ToggleObserver does happens only through values that startedFlag delivers to
        // it.
        AppProxy.startedFlag.addObserver(ToggleObserver);
        // These limits apply to the same registry instance that ToggleObserver registers its two
        // components into.
        ComponentRegistry.instance.maxSize = 1;
        ComponentRegistry.instance.retryCount = 3
    }

    // The route groups that ARouter's annotation processor would write (see the routes package),
    // added by name as ARouter loads them: a group that this build leaves out is skipped.
    private fun registerRouteGroups() {
        for (name in ROUTE_GROUPS) {
            try {
                // Class.forName loads the class by name, and the no-argument constructor builds
                // the group. ClassNotFoundException, NoSuchMethodException, InstantiationException
                // and IllegalAccessException are all ReflectiveOperationException. Linking or
                // initialisation failures, such as NoClassDefFoundError or
                // ExceptionInInitializerError, are LinkageError. Both kinds are ignored, but a
                // ClassCastException from a class that is not an IRouteGroup is not caught and
                // will propagate.
                ARouter.getInstance().addRouteGroup(Class.forName(name).getDeclaredConstructor().newInstance() as IRouteGroup)
            } catch (e: ReflectiveOperationException) {
            } catch (e: LinkageError) {
            }
        }
    }

    override fun onTerminate(app: Application) {
    }

    override fun onLowMemory(app: Application) {
    }

    override fun onTrimMemory(app: Application, level: Int) {
    }

    override fun isRequired(): Boolean {
        return false
    }

    override fun getPriority(): Int {
        // 2147483646 is one less than Int.MAX_VALUE, compared with 10 in StartupCallback.
        return 2147483646
    }

    override fun attachBaseContext(app: Application, context: Context) {
    }

    // Once the start flag is set, hooks the ad singleton up to session changes and registers the listeners.
    private object ToggleObserver : Observer<Boolean> {

        override fun onChanged(value: Boolean?) {
            // The method returns at once unless BooleanDecoder yields true for the delivered
            // value, which may be null.
            if (!BooleanDecoder.booleanValue(byteArrayOf(), 206, value)) return
            val singleton = AdSingleton.instance.value

            // compareAndSet lets only one caller move initialized from false to true. This keeps
            // the session observer from being added twice per singleton, even when true arrives
            // repeatedly or from several threads.
            if (singleton.initialized.compareAndSet(false, true)) {
                SessionManager.sessionRef.addObserver(ChangeHandler(singleton))
            }
            // Unlike the session observer, these registrations are not guarded by initialized.
            // They run again on every true notification, and how duplicates are handled depends on
            // ComponentRegistry.
            ComponentRegistry.instance.register(
                StringDecoder.decode(byteArrayOf(), 183),
                AdEventListener()
            )
            ComponentRegistry.instance.register(
                Base64Decoder.decode(byteArrayOf(), 32),
                AppLifecycleHook()
            )
        }
    }
}
