package app.model.data

/** One volume preset of the audio tool: its name, its note, its icon and the volume (0 to 1) it sets. */
data class TextStyle(
    val title: String,
    val caption: CharSequence,
    val level: Int,
    val weight: Float,
)
