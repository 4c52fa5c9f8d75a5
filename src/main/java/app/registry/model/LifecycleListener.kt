package app.registry.model

import ad.config.AdRequest
import android.content.Context

/**
 * Callbacks of a component that is registered by key in the component registry.
 */
interface LifecycleListener {
    fun onCreate()

    fun onAttach(ctx: Context, config: ContentInfo)

    fun onBind(ctx: Context, req: AdRequest)

    fun onResume()

    fun onVisibilityChanged(visible: Boolean)

    fun onPreload(ctx: Context, config: ContentInfo)

    fun onRelease()

    fun onUnbind(ctx: Context, req: AdRequest)

    fun onDetach(ctx: Context, req: AdRequest)

    fun onDestroy()
}
