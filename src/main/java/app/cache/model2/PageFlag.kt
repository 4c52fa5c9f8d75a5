package app.cache.model2

data class PageFlag(
    var level: Int = 0,
    val label: String,
    var enabled: Boolean = false
) {
    // A page with only its text, the form in which the phrase data builds its pages.
    constructor(text: String) : this(label = text)
}
