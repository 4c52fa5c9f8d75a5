package app.config.online

/** The server's answer: its code (200 when it worked), its message and the data it carries. */
class ApiResponse<T>(
    val code: Int = 0,
    val message: String? = null,
    val data: T? = null
)
