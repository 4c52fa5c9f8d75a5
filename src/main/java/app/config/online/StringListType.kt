package app.config.online

import com.google.gson.reflect.TypeToken

/**
 * 用于解析 JSON 格式列表类型
 */
class StringListType : TypeToken<List<String>>()
