package app.settings.precision

/**
 * The award amounts of the reward games: a round's gold is drawn from the range of the tier that the settings
 * presenter's loaded value falls in (the first tier until a value is loaded).
 */
class AdPlaceholder private constructor() {
    private val settings = DecimalSettingsPresenter()
    private val selector: RangeSelector = DefaultRangeSelector()

    init {
        settings.loadValues(FloatValueAction(this)::invoke)
    }

    /** The value that the settings presenter loaded (its default when none is stored), which FloatValueAction hands on. */
    fun presenter() = settings.valueSubject

    fun awardAmount(): Float = selector.ranges()[selector.tierIndex(settings.currentValue)].random().toFloat()

    companion object {
        private val instanceHolder by lazy { AdPlaceholder() }

        @JvmStatic
        fun getInstance(): AdPlaceholder = instanceHolder
    }
}
