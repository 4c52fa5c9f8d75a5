package util.json.convert

import support.json.util.JsonUtil

// The JSON array in this text as a list of [type].
fun <T> String.fromJsonList(type: Class<T>): List<T> = JsonUtil.fromJsonList(this, type)
