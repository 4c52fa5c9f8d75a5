package app.network.model

/** The cloud face API's answer: its payload. */
class ApiResponse<T>(val data: T)
