/*
 * Suspends to search the area list for the query through the repository's module.
 */
package app.weather.repository.coroutine

class SearchCityLambda(
    private val repository: WeatherRepositoryImp,
    private val query: String
) {
    suspend operator fun invoke() = repository.module.searchAreaList(query)
}
