@file:JvmName("NetworkGuard")

package app.config.api.base.guard

import app.storage3.NetworkUtils

/** Whether the device has a network to go out on now. */
fun isNetworkAllowed(): Boolean = NetworkUtils.isNetworkConnected()
