package loadStartTime

/** JsonUtil, under the name that its callers here import. */
typealias JsonUtil = support.json.util.JsonUtil
