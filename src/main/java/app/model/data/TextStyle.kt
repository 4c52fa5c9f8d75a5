package app.model.data

/** One volume preset of the audio tool (its icon, name, note and the volume it sets), under the name that the audio list uses. */
typealias TextStyle = AdPlaceholder
