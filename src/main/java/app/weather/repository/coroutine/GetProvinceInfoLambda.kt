/*
 * Suspends to fetch the full area list through the repository's module.
 */
package app.weather.repository.coroutine

class GetProvinceInfoLambda(
    private val repository: WeatherRepositoryImp
) {
    suspend operator fun invoke() = repository.module.getAreaList()
}
