package app.settings.precision

/**
 * The award amounts of the reward games: a round's gold is drawn from the range of the tier that the settings
 * presenter's loaded value falls in (the first tier until a value is loaded).
 */
class AdPlaceholder private constructor() {
    private val settings = DecimalSettingsPresenter().apply { loadValues { } }
    private val selector: RangeSelector = DefaultRangeSelector()

    /** The value that the settings presenter publishes once loaded. */
    fun presenter() = settings.valueSubject

    fun awardAmount(): Float = selector.ranges()[selector.tierIndex(settings.currentValue)].random().toFloat()

    companion object {
        private val instanceHolder by lazy { AdPlaceholder() }

        @JvmStatic
        fun getInstance(): AdPlaceholder = instanceHolder
    }
}
