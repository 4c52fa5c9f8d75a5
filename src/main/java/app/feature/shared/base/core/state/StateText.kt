package app.feature.shared.base.core.state

// Texts that the logs put before a state.
object StateText {
    @JvmStatic
    fun describe(code: Int): String = "state $code"

    @JvmStatic
    fun currentPrefix(): String = "[${Thread.currentThread().name}] "
}
