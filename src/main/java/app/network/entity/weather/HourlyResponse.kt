package app.network.entity.weather

/**
 * Response entity structure
 */
class HourlyResponse<T> : BaseResponse<HourlyWeather<T>>() {
}
