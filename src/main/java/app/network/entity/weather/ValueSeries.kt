/*
 * Response type whose payload is DailyWeather of T, carried through BaseResponse.
 */
package app.network.entity.weather

class ValueSeries<T> : BaseResponse<DailyWeather<T>>()
