/*
 * Turns an AMap location fix into a city result for an RxJava chain. When the fix succeeds (error
 * code 0), its fields are logged in full and copied into a new CityInfo. Only that CityInfo's city
 * name decides the next step: it is either emitted as it is or completed by reverse geocoding. Any
 * other error code skips all of this and hands over to CityLocator.locateFallback with the stored
 * context.
 */
package app.city.cache

import android.content.Context
import app.data.kvlite.AppLogger
import app.network.entity.weather.CityInfo
import com.amap.api.location.AMapLocation
import com.dn.wc.base.location.RxLocation
import io.reactivex.rxjava3.internal.operators.flowable.FlowableJust
import io.reactivex.rxjava3.functions.Function

/**
 * The return type is Any because the branches return different wrappers: a reverse-geocode result,
 * FlowableJust, or the fallback.
 */
class LocationMapper(val context: Context) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        // Any item that is not an AMapLocation throws ClassCastException.
        val aMapLocation = t as AMapLocation
        if (aMapLocation.errorCode == 0) {
            AppLogger.log("printAMapLocation:" + printAMapLocation(aMapLocation))

            val cityInfo = CityInfo().apply {
                lat = aMapLocation.latitude.toString()
                lng = aMapLocation.longitude.toString()
                adCodeAmap = aMapLocation.adCode
                district = aMapLocation.district
                name = aMapLocation.city
                street = aMapLocation.street
                formatAddress =
                    buildString {
                        // The area of interest wins over the point of interest, and when both are
                        // empty formatAddress stays the empty string.
                        if (aMapLocation.aoiName.isNotEmpty()) {
                            append(aMapLocation.aoiName)
                        } else if (aMapLocation.poiName.isNotEmpty()) append(aMapLocation.poiName)
                    }
                // At this point name already holds the fix's city, so this compares city with
                // district; for example, city A and district B give B.
                formatDistrict = if (name != aMapLocation.district) aMapLocation.district else aMapLocation.city
            }
            // An empty city name leads to reverse geocoding of the same coordinates, and
            // GeocodeCityMapper then gets both the geocode result and this partly filled CityInfo.
            // Otherwise the CityInfo is wrapped in a single-item FlowableJust.
            return if (cityInfo.name.isEmpty()) {
                RxLocation.reverseGeocode(cityInfo.lat, cityInfo.lng).map(GeocodeCityMapper(cityInfo))
            } else FlowableJust(cityInfo)
        }
        // Reached for any nonzero error code, so no CityInfo is built.
        return CityLocator.locateFallback(context)
    }

    companion object {
        /**
         * Builds the success log text with one labelled field per line; the last line stamps the
         * current wall-clock time, not the time of the fix.
         */
        private fun printAMapLocation(amapLocation: AMapLocation): String {
            return buildString {
                append("定位成功").append("\n")
                append("定位类型: ").append(amapLocation.locationType).append("\n")
                append("经    度    : ").append(amapLocation.longitude).append("\n")
                append("纬    度    : ").append(amapLocation.latitude).append("\n")
                append("精    度    : ").append(amapLocation.accuracy).append("米").append("\n")
                append("提供者    : ").append(amapLocation.provider).append("\n")

                append("速    度    : ").append(amapLocation.speed).append("米/秒").append("\n")
                append("角    度    : ").append(amapLocation.bearing).append("\n")
                // 获取当前提供定位服务的卫星个数
                append("星    数    : ").append(amapLocation.satellites).append("\n")
                append("国    家    : ").append(amapLocation.country).append("\n")
                append("省            : ").append(amapLocation.province).append("\n")
                append("市            : ").append(amapLocation.city).append("\n")
                append("城市编码 : ").append(amapLocation.cityCode).append("\n")
                append("区            : ").append(amapLocation.district).append("\n")
                append("区域 码   : ").append(amapLocation.adCode).append("\n")
                append("地    址    : ").append(amapLocation.address).append("\n")
                append("兴趣点    : ").append(amapLocation.poiName).append("\n")
                append("aoi    : ").append(amapLocation.aoiName).append("\n") //获取当前定位点的AOI信息
                append("位置语义信息    : ").append(amapLocation.description).append("\n")
                append("定位信息描述    : ").append(amapLocation.locationDetail).append("\n") //定位信息描述
                append("街道名称    : ").append(amapLocation.street).append("\n")
                append("门牌号    : ").append(amapLocation.streetNum).append("\n")
                append("定位时间: ").append(System.currentTimeMillis()).append("\n")
            }
        }
    }
}
