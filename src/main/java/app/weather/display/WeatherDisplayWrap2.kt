/*
 * Holds one period's weather values for display and maps them to short JSON keys through Gson's
 * SerializedName annotations. The icon, date, calendar, day label and isToday fields are marked
 * transient, so Gson's default settings skip them and code must set them after parsing. The day
 * label is derived from the calendar on first use and cached, and isToday is recomputed from that
 * label on each read. equals and hashCode cover the same subset of fields, so objects that compare
 * equal always hash alike.
 */
package app.weather.display

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

class WeatherDisplayWrap2 {
    /**
     * The level fields tempLv, tempHighLv and tempLowLv are serialized but are left out of equals
     * and hashCode, so two objects that differ only in these levels still compare equal.
     */
    @SerializedName("tlv")
    var tempLv = 0

    @SerializedName("thlv")
    var tempHighLv = 0

    @SerializedName("tllv")
    var tempLowLv = 0

    @SerializedName("t")
    var temperature: CharSequence = ""

    @SerializedName("tl")
    var temperatureLow: CharSequence = ""

    @SerializedName("th")
    var temperatureHigh: CharSequence = ""

    @SerializedName("wc")
    var weatherCode: CharSequence = ""

    @SerializedName("wn")
    var weatherName: CharSequence = ""

    /**
     * Like weatherNameNight and dayText, this field is serialized but is not used by equals,
     * hashCode or toString.
     */
    @SerializedName("wcn")
    var weatherCodeNight: CharSequence = ""

    @SerializedName("wnn")
    var weatherNameNight: CharSequence = ""

    /**
     * Transient, so it is neither written to nor read from JSON and stays 0 until code assigns it;
     * equals ignores it, while toString prints it.
     */
    @Transient
    var weatherIcon = 0

    @SerializedName("hu")
    var humidity: CharSequence = ""

    @SerializedName("pr")
    var pressure: CharSequence = ""

    @SerializedName("wd")
    var windDirect: CharSequence = ""

    @SerializedName("wi")
    var wind: CharSequence = ""

    @SerializedName("wlv")
    var windLv = 0

    @SerializedName("uv")
    var uv: CharSequence = ""

    @SerializedName("aqilv")
    var airQualityLv = 0

    @SerializedName("aqi")
    var airQuality: CharSequence = ""

    @SerializedName("vis")
    var visibility: CharSequence = ""

    @SerializedName("srt")
    var sunRiseTime: CharSequence = ""

    @SerializedName("sst")
    var sunSetTime: CharSequence = ""
    /**
     * This is a getter with no backing field, so Gson has nothing to serialize. It always yields
     * "", which adds the same value to every equals check and hash.
     */
    val futureAlert: CharSequence
        get() = ""

    /**
     * Both transient values take part in equals and hashCode. Objects parsed from JSON start with
     * null here, so they match on these fields until code sets them.
     */
    @Transient
    var date: Date? = null

    @Transient
    var calender: Calendar? = null

    @SerializedName("h")
    var hour: CharSequence = ""

    @SerializedName("d")
    var day: CharSequence = ""

    @SerializedName("dt")
    var dayText: CharSequence = ""

    @SerializedName("lifeLv")
    var comfortLv: CharSequence = ""

    @SerializedName("coldLv")
    var coldLv: CharSequence = ""

    /**
     * An empty string means the label has not been computed yet. If the calendar is null, or the
     * formatter returns "", the next call tries again.
     */
    @Transient
    private var dayLabel = ""

    // Computed lazily from the calendar on first access
    fun getDayLabel(): String {
        if (dayLabel.isEmpty()) {
            // Once the label is cached it is not refreshed. Assigning a new calender later leaves
            // the old label in place.
            calender?.let { dayLabel = CalendarFormatter.formatDay(it, true) }
        }
        return dayLabel
    }

    // True when the day label is today, tomorrow or the day after tomorrow
    @Transient
    var isToday = false
        get() {
            // The getter stores the match into the backing field on every read. A value read
            // earlier therefore follows later changes to the calendar, but only as far as the
            // cached label allows.
            field = when (getDayLabel()) {
                "今天" -> true
                "明天" -> true
                "后天" -> true
                else -> false
            }
            return field
        }
        /**
         * Only this getter assigns the value, so outside code cannot set it directly.
         */
        private set

    @SerializedName("carWashingLv")
    var carWashingLv: CharSequence = ""

    @SerializedName("dressingLv")
    var dressingLv: CharSequence = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so a subclass instance never equals a base instance.
        if (other == null || javaClass != other.javaClass) return false
        other as WeatherDisplayWrap2
        // The CharSequence fields are compared with their runtime equals. For String values that
        // compares contents.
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
        if (sunRiseTime != other.sunRiseTime) return false
        if (sunSetTime != other.sunSetTime) return false
        if (futureAlert != other.futureAlert) return false
        if (date != other.date) return false
        if (calender != other.calender) return false
        if (hour != other.hour) return false
        if (day != other.day) return false
        if (comfortLv != other.comfortLv) return false
        if (coldLv != other.coldLv) return false
        // Calling getDayLabel here can fill the cache on both objects as a side effect of
        // comparing them.
        if (getDayLabel() != other.getDayLabel()) return false
        if (isToday != other.isToday) return false
        if (carWashingLv != other.carWashingLv) return false
        if (dressingLv != other.dressingLv) return false
        return true
    }

    /**
     * All of these fields are mutable. Changing one after the object has been put into a
     * hash-based collection changes its hash, and lookups for it then fail.
     */
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, wrapping on Int overflow.
        // Integer levels such as windLv are added as-is, so windLv 3 adds 3.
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
        result = 31 * result + sunRiseTime.hashCode()
        result = 31 * result + sunSetTime.hashCode()
        result = 31 * result + futureAlert.hashCode()
        // A null date or calendar contributes 0 instead of a hash.
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (calender?.hashCode() ?: 0)
        result = 31 * result + hour.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + comfortLv.hashCode()
        result = 31 * result + coldLv.hashCode()
        result = 31 * result + (getDayLabel().hashCode())
        // The Boolean hash is 1231 for true and 1237 for false.
        result = 31 * result + (isToday.hashCode())
        result = 31 * result + carWashingLv.hashCode()
        result = 31 * result + dressingLv.hashCode()
        return result
    }

    /**
     * Prints the three temperature levels, weatherIcon, date and calender alongside the compared
     * fields, but leaves out dayText, the night code and name, and the day label.
     */
    override fun toString(): String {
        return "WeatherDisplayWrap(" +
                "tempLv=" + tempLv + ", tempHighLv=" + tempHighLv + ", tempLowLv=" + tempLowLv +
                ", temperature=" + temperature + ", temperatureLow=" + temperatureLow +
                ", temperatureHigh=" + temperatureHigh + ", weatherCode=" + weatherCode +
                ", weatherName=" + weatherName + ", weatherIcon=" + weatherIcon +
                ", humidity=" + humidity + ", pressure=" + pressure +
                ", windDirect=" + windDirect + ", wind=" + wind + ", windLv=" + windLv +
                ", uv=" + uv + ", airQualityLv=" + airQualityLv + ", airQuality=" + airQuality +
                ", visibility=" + visibility + ", sunRiseTime=" + sunRiseTime +
                ", sunSetTime=" + sunSetTime + ", futureAlert=" + futureAlert +
                ", date=" + date + ", calender=" + calender +
                ", hour=" + hour + ", day=" + day +
                ", comfortLv=" + comfortLv + ", coldLv=" + coldLv +
                ", carWashingLv=$carWashingLv" +
                ", dressingLv=$dressingLv" +
                ')'
    }


}
