/*
 * Returns the result of the repository api's getHotCities without changing it.
 */
package app.weather.repository.coroutine

suspend fun hotCity(repository: WeatherRepositoryImp) = repository.api.getHotCities()
