package common.util.json

// The JSON helper, under the name that these callers use.
typealias GsonUtils = support.json.util.JsonUtil
