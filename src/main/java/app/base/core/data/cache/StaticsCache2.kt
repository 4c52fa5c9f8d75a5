package app.base.core.data.cache

import com.core.client.app.base.helper.ExpiringCache

/** The shared short-lived cache through which a route hands its request to the page it opens. */
class StaticsCache2(val owner: Any?) {

    operator fun set(key: Any, value: Any) {
        ExpiringCache.getInstance().put(key, value)
    }

    companion object {
        var instance: StaticsCache2? = null
    }
}
