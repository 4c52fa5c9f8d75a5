/*
 * Passes the location string unchanged to the repository api's geocodeByLocation.
 */
package app.weather.repository.coroutine

suspend fun getRegeoLocation(repository: WeatherRepositoryImp, location: String) = repository.api.geocodeByLocation(location)
