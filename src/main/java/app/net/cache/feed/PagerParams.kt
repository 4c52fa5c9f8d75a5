/*
 * Bundles the context, name, feed config and enabled flag for building a pager page.
 */
package app.net.cache.feed

import android.content.Context
import app.net.cache.core.config.model.FeedConfig

class PagerParams(
    @JvmField val context: Context,
    @JvmField val name: String,
    @JvmField val config: FeedConfig,
    @JvmField val enabled: Boolean
) {
    /**
     * Returns the same context as the context field.
     */
    val activity: Context
        get() = context
}
