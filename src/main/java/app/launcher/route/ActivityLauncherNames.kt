package app.launcher.route

import com.core.client.app.base.helper.ExpiringCache

// The cache built the way ActivityLauncher builds it, with an unused marker argument.

internal fun ExpiringCache(marker: Any?): ExpiringCache = ExpiringCache()
