/*
 * Exposes the IP lookup of LocationApi as a suspend extension.
 */
package app.weather.repository.coroutine

import location.api.LocationApi

suspend fun LocationApi.ownIp() = this.getIpInfo()
