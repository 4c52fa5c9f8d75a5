package app.settings.precision

/** The decimal settings presenter, under the name that its load consumers log through. */
typealias GridView = DecimalSettingsPresenter
