package app.network.entity.weather

/**
 * Response entity structure
 */
class MinutelyResponse<T> : BaseResponse<MinutelyWeather<T>>() {}
