package app.weather.broadcast

/**
 * Scroll state for the weather broadcast UI.
 *
 * @property alpha Alpha value
 * @property isBlack Black flag
 * @property isWrite Write flag
 */
data class ScrollState(
    val alpha: Float,
    var isBlack: Boolean,
    var isWrite: Boolean
) {
    /**
     * Prints the name Scroll rather than the data class default ScrollState.
     */
    override fun toString(): String {
        return "Scroll(alpha=$alpha, isBlack=$isBlack, isWrite=$isWrite)"
    }
}
