package app.log3

/** Logs through the given [Logger], under its tag. */
object LoggerManager {
    @JvmStatic
    fun info(logger: Logger, name: String, message: String) = logger.info(name, message)
}
