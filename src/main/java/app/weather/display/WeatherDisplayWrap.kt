/*
 * Holds one weather snapshot for display and maps it to JSON through Gson, with short keys given
 * by SerializedName. Fields marked Transient are skipped by Gson's default rules, so they are set
 * only in code. Three getters fill their values lazily: dateText and calendarText cache a value on
 * first read, and isRelativeDay recomputes from dayText on every read. Equality, hashing and
 * toString are written by hand, and each of them covers a different set of fields.
 */
package app.weather.display

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Only primary-constructor properties are kept by the generated copy() and componentN functions,
 * so weatherIcon, dayText, dateText and calendarText go back to their defaults in a copy.
 */
data class WeatherDisplayWrap(

    @SerializedName("tlv")
    var tempLv: Int = 0,
    @SerializedName("thlv")
    var tempHighLv: Int = 0,
    @SerializedName("tllv")
    var tempLowLv: Int = 0,

    @SerializedName("t")
    var temperature: CharSequence = "",
    @SerializedName("tl")
    var temperatureLow: CharSequence = "",
    @SerializedName("th")
    var temperatureHigh: CharSequence = "",
    @SerializedName("wc")
    var weatherCode: CharSequence = "",
    @SerializedName("wn")
    var weatherName: CharSequence = "",

    @SerializedName("hu")
    var humidity: CharSequence = "",
    @SerializedName("pr")
    var pressure: CharSequence = "",
    @SerializedName("wd")
    var windDirect: CharSequence = "",
    @SerializedName("wi")
    var wind: CharSequence = "",
    @SerializedName("wlv")
    var windLv: Int = 0,
    @SerializedName("uv")
    var uv: CharSequence = "",
    @SerializedName("aqilv")
    var airQualityLv: Int = 0,
    @SerializedName("aqi")
    var airQuality: CharSequence = "",
    @SerializedName("vis")
    var visibility: CharSequence = "",
    @SerializedName("srt")
    var sunrise: CharSequence = "",
    @SerializedName("sst")
    var sunset: CharSequence = "",
    @Transient
    var futureAlert: CharSequence = "",
    @Transient
    var date: Date? = null,
    @Transient
    var calendar: Calendar? = null,
    @SerializedName("h")
    var hour: CharSequence = "",
    @SerializedName("d")
    var day: CharSequence = "",
    @SerializedName("lifeLv")
    var comfortLv: CharSequence = "",
    @SerializedName("coldLv")
    var coldLv: CharSequence = "",
    @SerializedName("carWashingLv")
    var carWashingLv: CharSequence = "",
    @SerializedName("dressingLv")
    var dressingLv: CharSequence = ""
) {

    // Never read by equals or hashCode, so two instances that differ only in icon compare equal.
    @Transient
    var weatherIcon: Int = 0

    @Transient
    var dayText: String = ""

    // True when dayText is "today", "tomorrow" or "the day after tomorrow"
    @Transient
    var isRelativeDay: Boolean = false
        get() {
            // The stored field is rewritten on every read, so it reflects dayText as of the most
            // recent access; the private setter keeps outside code from storing a value that
            // disagrees with dayText.
            field = when (dayText) {
                "今天", "明天", "后天" -> true
                else -> false
            }
            return field
        }
        private set

    @SerializedName("dt")
    var dateText: CharSequence = ""
        get() {
            // An empty value, either the default or an empty "dt" from JSON, is replaced on the
            // first read with today's date; after that the value is cached and does not change on
            // later reads, even after midnight.
            if (field.isEmpty()) {
                // Uses the default locale for the weekday name (E); the pattern's fixed text is
                // copied as written between the year, month and day numbers.
                val sdf = SimpleDateFormat("yyyy年MM月dd日 E")
                val cal = Calendar.getInstance()
                field = sdf.format(cal.time)
            }
            return field
        }

    @Transient
    var calendarText = ""
        get() {
            // While calendar is null the text stays empty and is tried again on each read; once
            // filled, later changes to calendar do not refresh it.
            if (field.isEmpty()) {
                calendar?.let { field = CalendarFormatter.format(it, false) }
            }
            return field
        }

    // Skips tempLv, tempHighLv, tempLowLv, weatherIcon, dateText and dayText, although dayText
    // still counts through isRelativeDay.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WeatherDisplayWrap

        // CharSequence values are compared with the runtime class's equals, so a String and a
        // StringBuilder with the same text are not equal.
        if (temperature != other.temperature) return false
        if (temperatureLow != other.temperatureLow) return false
        if (temperatureHigh != other.temperatureHigh) return false
        if (weatherCode != other.weatherCode) return false
        if (weatherName != other.weatherName) return false
        if (humidity != other.humidity) return false
        if (pressure != other.pressure) return false
        if (windDirect != other.windDirect) return false
        if (wind != other.wind) return false
        if (windLv != other.windLv) return false
        if (uv != other.uv) return false
        if (airQualityLv != other.airQualityLv) return false
        if (airQuality != other.airQuality) return false
        if (visibility != other.visibility) return false
        if (sunrise != other.sunrise) return false
        if (sunset != other.sunset) return false
        if (futureAlert != other.futureAlert) return false
        if (date != other.date) return false
        if (calendar != other.calendar) return false
        if (hour != other.hour) return false
        if (day != other.day) return false
        if (comfortLv != other.comfortLv) return false
        if (coldLv != other.coldLv) return false
        // Reading calendarText here can fill its cache from calendar as a side effect of
        // comparing.
        if (calendarText != other.calendarText) return false
        if (isRelativeDay != other.isRelativeDay) return false
        if (carWashingLv != other.carWashingLv) return false
        if (dressingLv != other.dressingLv) return false

        return true
    }

    // Hashes the same fields as equals, so objects that are equal get equal hashes. Int levels are
    // added directly and null nullables contribute 0, e.g. with result r and windLv 3 the step
    // gives 31*r+3.
    override fun hashCode(): Int {
        var result = temperature.hashCode()
        result = 31 * result + temperatureLow.hashCode()
        result = 31 * result + temperatureHigh.hashCode()
        result = 31 * result + weatherCode.hashCode()
        result = 31 * result + weatherName.hashCode()
        result = 31 * result + humidity.hashCode()
        result = 31 * result + pressure.hashCode()
        result = 31 * result + windDirect.hashCode()
        result = 31 * result + wind.hashCode()
        result = 31 * result + windLv
        result = 31 * result + uv.hashCode()
        result = 31 * result + airQualityLv
        result = 31 * result + airQuality.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + sunrise.hashCode()
        result = 31 * result + sunset.hashCode()
        result = 31 * result + futureAlert.hashCode()
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (calendar?.hashCode() ?: 0)
        result = 31 * result + hour.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + comfortLv.hashCode()
        result = 31 * result + coldLv.hashCode()
        result = 31 * result + calendarText.hashCode()
        result = 31 * result + isRelativeDay.hashCode()
        result = 31 * result + carWashingLv.hashCode()
        result = 31 * result + dressingLv.hashCode()
        return result
    }


    // Prints the three temperature levels and weatherIcon, which equals ignores, but leaves out
    // dayText, dateText, calendarText and isRelativeDay; sunrise, sunset and calendar appear under
    // the labels sunRiseTime, sunSetTime and calender.
    override fun toString(): String {
        return "WeatherDisplayWrap(tempLv=$tempLv, tempHighLv=$tempHighLv, tempLowLv=$tempLowLv, temperature=$temperature, temperatureLow=$temperatureLow, temperatureHigh=$temperatureHigh, weatherCode=$weatherCode, weatherName=$weatherName, weatherIcon=$weatherIcon, humidity=$humidity, pressure=$pressure, windDirect=$windDirect, wind=$wind, windLv=$windLv, uv=$uv, airQualityLv=$airQualityLv, airQuality=$airQuality, visibility=$visibility, sunRiseTime=$sunrise, sunSetTime=$sunset, futureAlert=$futureAlert, date=$date, calender=$calendar, hour=$hour, day=$day, comfortLv=$comfortLv, coldLv=$coldLv, carWashingLv=$carWashingLv, dressingLv=$dressingLv)"
    }


}
