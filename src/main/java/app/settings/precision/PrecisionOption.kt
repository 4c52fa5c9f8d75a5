package app.settings.precision

/** A precision choice that the settings presenter holds for the reward game that asks for it. */
class PrecisionOption
