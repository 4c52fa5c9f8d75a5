/*
 * Suspends to fetch the area list for the given location through the repository's module.
 */
package app.weather.repository.coroutine

class GetCityInfoLambda(
    private val repository: WeatherRepositoryImp,
    private val location: String
) {
    suspend operator fun invoke() = repository.module.getAreaListById(location)
}
