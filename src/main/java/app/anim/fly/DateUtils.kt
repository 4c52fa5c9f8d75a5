/*
 * Formats a date with a caller-given pattern, and tells whether a stored timestamp falls on a
 * different calendar day than now. Both methods use the device's default locale and time zone.
 */
package app.anim.fly

import app.codec.base64.Base64Decoder
import swipeBackLayout.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 提供日期格式化和日期比较的静态方法。
 */
internal object DateUtils {
    init {
        StringDecoder.decodeString(byteArrayOf(), 89)
        StringDecoder.decodeString(byteArrayOf(), 33)
        StringDecoder.decodeString(byteArrayOf(), 167)
        StringDecoder.decodeString(byteArrayOf(), 36)
        Base64Decoder.decodeWithKey(byteArrayOf(), 56)
    }

    /**
     * A new SimpleDateFormat is built on every call, so threads never share one mutable formatter
     * instance.
     */
    fun format2(date: Date, pattern: String): String {
        val sdf =
            SimpleDateFormat(
                pattern,
                Locale.getDefault()
            )
        return sdf.format(date)
    }

    /**
     * The result is true only when the two DAY_OF_YEAR values differ. A null timestamp yields
     * false.
     */
    fun isDifferentDay(lastBattleTimestamp: Long?): Boolean {
        if (lastBattleTimestamp != null) {
            val lastBattleDate = Calendar.getInstance()
            val currentDate = Calendar.getInstance()
            lastBattleDate.setTimeInMillis(lastBattleTimestamp)
            return lastBattleDate.get(Calendar.DAY_OF_YEAR) != currentDate.get(Calendar.DAY_OF_YEAR)
        }
        return false
    }
}
