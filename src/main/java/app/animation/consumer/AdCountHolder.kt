package app.animation.consumer

/** The number of ads that the last reported request asked for. */
internal object AdCountHolder {
    @JvmField
    var count: Int = 0
}
