/*
 * Routes a fetched model. One with any section is saved into the session. Otherwise lastUpdatedRef
 * is stamped and CleanStateHolder runs.
 */
package app.config.online

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FeedCallback(val ref: Ref.ObjectRef<Any?>) : Function1<AdModel?, Unit> {
    override fun invoke(config: AdModel?) {
        if (config != null && config.hasAnyConfig()) {
            // 更新缓存
            GlobalScope.launch { ConfigDelayTask().run() }
            SessionManager.instance.saveSessionFields(config)
        } else {
            SessionManager.lastUpdatedRef.set(System.currentTimeMillis())
            GlobalScope.launch { CleanStateHolder(this@FeedCallback).run() }
        }
    }
}
