package app.ad.manager

/**
 * Why an ad failed: the app's code and message, and the ad platform's own code and message.
 */
class AdErrorInfo(
    val code: String,
    val message: String,
    val platformCode: String,
    val platformMessage: String,
) {
    fun describe(): String =
        "code:$code,msg:$message,platformCode:$platformCode,platformMsg:$platformMessage"

    fun toMessage(): String = describe()

    override fun toString(): String = describe()
}
