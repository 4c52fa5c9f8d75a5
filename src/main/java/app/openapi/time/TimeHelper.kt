/*
 * Persists OpenTime snapshots in TimePrefs under a key the caller chooses, as three Long values
 * joined by pipes, and rebuilds them on read. saveOpenTime writes the text through the shared
 * editor. getOpenTime parses it back and returns null for any missing or malformed entry, logging
 * the reason.
 */
package app.openapi.time

import app.openapi.time.prefs.TimeLogger
import app.openapi.time.prefs.TimePrefs

/**
 * 时间帮助：按 key 保存与读取开机时间，存储格式为 serverTime|localTime|startTime
 */
object TimeHelper {

    fun getOpenTime(key: String): OpenTime? {
        TimeLogger.log("TimeHelper", "getOpenTime: key:${key}")
        // A missing key and a stored null both become empty text, which the next check handles.
        val text = TimePrefs.prefs.getString(key, "") ?: ""

        TimeLogger.log("TimeHelper", "getOpenTime: text:${text}")
        if (text.isEmpty()) {
            TimeLogger.log("TimeHelper", "getOpenTime error: text is null")
            return null
        }
        // A Long never contains a pipe, so saved text splits into exactly three parts. For
        // example, "-1|120000|5000" yields serverTime -1, localTime 120000 and startTime 5000.
        val list = text.split("|")
        if (list.size != 3) {
            TimeLogger.log("TimeHelper", "getOpenTime error: split size[${list.size}] != 3")
            return null
        }
        val serverTime = list[0].toLongOrNull()
        val localTime = list[1].toLongOrNull()
        val startTime = list[2].toLongOrNull()
        if (serverTime != null && localTime != null && startTime != null) {
            val result = OpenTime()
            result.serverTime = serverTime
            result.localTime = localTime
            result.startTime = startTime
            TimeLogger.log("TimeHelper", "getOpenTime: openTime:${result}")
            return result
        } else {
            TimeLogger.log("TimeHelper", "getOpenTime error: split data error")
            return null
        }
    }

    fun saveOpenTime(key: String, t: OpenTime): Boolean {
        val msg = "saveOpenTime: key:${key} t:${t}"
        LogUtil.i("TimeHelper", msg)
        val value = "${t.serverTime}|${t.localTime}|${t.startTime}"
        // value is a String, so the when below stores it with putString.
        val data: Any = value
        TimePrefs.apply {
            when (data) {
                is Int -> {
                    editor.putInt(key, data)
                }
                is Long -> {
                    editor.putLong(key, data)
                }
                is Boolean -> {
                    editor.putBoolean(key, data)
                }
                is String -> {
                    editor.putString(key, "$data")
                }
                is Float -> {
                    editor.putFloat(key, data)
                }
            }
            // commit writes to disk before returning, unlike apply.
            editor.commit()
        }
        return true
    }

}
