package app.ad.launch

import ad.config.AdRequest
import android.content.Context
import app.registry.model.ContentInfo
import app.registry.model.LifecycleListener

/**
 * Component that the tracking module registers beside [AdEventListener]; the feeds call it at
 * each step of an item's life, and it has nothing of its own to do at any of them.
 */
class AppLifecycleHook : LifecycleListener {
    override fun onCreate() {
    }

    override fun onAttach(ctx: Context, config: ContentInfo) {
    }

    override fun onBind(ctx: Context, req: AdRequest) {
    }

    override fun onResume() {
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun onPreload(ctx: Context, config: ContentInfo) {
    }

    override fun onRelease() {
    }

    override fun onUnbind(ctx: Context, req: AdRequest) {
    }

    override fun onDetach(ctx: Context, req: AdRequest) {
    }

    override fun onDestroy() {
    }
}
