package app.common.message

import com.core.client.app.base.helper.ExpiringCache

// The short-lived store that hands a picked entry to the next page, under the name its senders use:
// its instance is the shared cache, built on first use as the reading page gets it.
object MessageCenter {
    val instance: ExpiringCache?
        get() = ExpiringCache.getInstance()
}
