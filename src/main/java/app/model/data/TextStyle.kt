package app.model.data

/** One volume preset of the audio tool: its name, its note, its level and the volume it sets. */
data class TextStyle(
    val title: CharSequence,
    val caption: CharSequence,
    val level: Int,
    val weight: Int,
)
