package app.common.reflect.type

// Gson's TypeToken, under the name that these callers use: a subclass keeps its type argument in [type].
typealias TypeHolder<T> = com.google.gson.reflect.TypeToken<T>
