package app.network.entity.weather

import org.junit.Assert.assertEquals
import org.junit.Test

class CityInfoTest {

    private fun city(address: String = "", addressDistrict: String = "", district: String = "", name: String = "", street: String = "") =
        CityInfo().apply {
            formatAddress = address
            formatDistrict = addressDistrict
            this.district = district
            this.name = name
            streetName = street
        }

    @Test
    fun anAddressIsShownAfterItsDistrictOrElseAfterTheCitysNameAndWithoutOneTheDistrictNameOrStreet() {
        assertEquals("海淀区 中关村大街", city("中关村大街", "海淀区", name = "北京").showLocationName)
        // Without its district the address stands alone.
        assertEquals("中关村大街", city("中关村大街", name = "北京").showLocationName)
        // An address that is only the district takes the city's name before it, unless that is the same too.
        assertEquals("北京 海淀区", city("海淀区", "海淀区", name = "北京").showLocationName)
        assertEquals("海淀区", city("海淀区", "海淀区", name = "海淀区").showLocationName)
        // Without an address the district, then the name, then the street is shown.
        assertEquals("海淀区", city(district = "海淀区", name = "北京").showLocationName)
        assertEquals("北京", city(name = "北京", street = "中关村大街").showLocationName)
        assertEquals("中关村大街", city(street = "中关村大街").showLocationName)
    }
}
