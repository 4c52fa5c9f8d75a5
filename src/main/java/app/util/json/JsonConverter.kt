package app.util.json

// The JSON helper, under the name that these callers use.
typealias JsonConverter = support.json.util.JsonUtil
