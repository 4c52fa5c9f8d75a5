/*
 * Returns the result of the repository api's getIpAddress unchanged.
 */
package app.weather.repository.coroutine

suspend fun getIpLocation(repository: WeatherRepositoryImp) = repository.api.getIpAddress()
