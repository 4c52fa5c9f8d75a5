package app.core.common.net.api.result.model

// A result that a request publishes: its message and its data.
class ApiResult(val message: String, val data: Any?)
