package app.config.model

/**
 * A scene's landing animation: the lottie asset and its frame ranges,
 * played first, looped while the tasks run, and played at the end.
 */
class NetworkEndpoints(
    val baseUrl: String,
    val alternateUrl: String,
    val primaryRoute: IntPair?,
    val backupRoute: IntPair?,
    val startRoute: IntPair?,
)
