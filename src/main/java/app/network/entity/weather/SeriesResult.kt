package app.network.entity.weather

/**
 * API返回的响应对象
 */
class SeriesResult<T> : BaseResponse<RealtimeValue<T>>()
