/*
 * Retrofit service whose suspend GET methods each map one relative path, with optional query
 * parameters, to a result wrapped in ResponseWrap; callers check the code and data themselves.
 */
package location.api

import app.network.entity.geo.AMapGeo
import app.network.entity.geo.AMapRegeoEntity
import app.network.entity.geo.IpLocation
import app.network.entity.geo.OwnIpEntity
import app.network.entity.geo.RegeocodeResult
import app.network.entity.geo.ResponseWrap
import app.weather.model.result.ResultPopularCitiesEntity
import app.weather.model.result.ResultPopularSearchEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationApi : ApiEntity {

    /**
     * 获取当前用户公网IP
     */
    @GET("cy/getIpAddr")
    suspend fun getIpAddress(): ResponseWrap<IpLocation>

    /**
     * 根据经纬度获取地理位置
     */
    @GET("GetGeoAddressbyLocation/v1")
    suspend fun geocodeByLocation(@Query("location")  location: String): ResponseWrap<RegeocodeResult<AMapRegeoEntity>>

    /**
     * Same path as getAreaList, but this one adds the id query parameter; getAreaList sends the
     * request without any query.
     */
    @GET("getAreaListBySelect/v1")
    suspend fun getAreaListById(@Query("id") id: String): ResponseWrap<List<ResultPopularCitiesEntity>>

    @GET("getHotCitys/v1")
    suspend fun getHotCities(): ResponseWrap<List<ResultPopularCitiesEntity>>

    /**
     * Declares no return type, so the reply body is not handed back to the caller.
     */
    @GET("recordCityClick/v1")
    suspend fun recordCityClick(@Query("adcode") adcode: String)

    @GET("GetGeoAddressbyName/v2")
    suspend fun geocodeByName(@Query("adcode") adcode: String): ResponseWrap<AMapGeo>

    @GET("getAreaListBySelect/v1")
    suspend fun getAreaList(): ResponseWrap<List<ResultPopularCitiesEntity>>

    @GET("getAreaListBySearch/v1")
    suspend fun searchAreaList(@Query("name") name: String): ResponseWrap<List<ResultPopularSearchEntity>>

    /**
     * Same envelope as getIpAddress, but with OwnIpEntity data and a different path.
     */
    @GET("cy/getIpInfo")
    suspend fun getIpInfo(): ResponseWrap<OwnIpEntity>
}
