package app.dao2

/**
 * What a scene shows of itself: its kind, its texts, its state and the texts that its steps
 * update while it runs. [NamedCallback] is one of its steps.
 */
open class TabModel(
    val category: Int,
    var title: CharSequence,
    val id: CharSequence,
    val redDot: CharSequence,
    val source: CharSequence,
    val subtitle: CharSequence,
    val cardStyle: CharSequence,
    state: CharSequence,
    val link: CharSequence
) {
    var state: Int = 0
    var extra: CharSequence = ""
    var tag: CharSequence = ""
    var note: String = ""

    // The scene's id and its hint, as some scenes set them.
    var order: Int by this::state
    var iconId: Int by this::state
    var target: String by this::note

    // The texts under the names that the battery and app-install pages read them by.
    val text: CharSequence get() = title
    val type: Int get() = state
    val description: CharSequence get() = subtitle
    val hint: String get() = note
    val sceneRecord: CharSequence get() = subtitle
    val path: CharSequence get() = buttonText

    /** The text of the scene's action button: the last of its texts, as scene records give it. */
    val buttonText: CharSequence get() = link

    /** What the scene's pre-page answers once clicked or waited out (a record's enabled flag). */
    var showPrompt: Boolean = false

    fun setValue(value: String) {
        tag = value
    }

    fun showText(text: String) {
        extra = text
    }

    fun showSpannable(text: CharSequence) {
        extra = text
    }

    /** One step of a scene: a label and the work it runs; [stage] 2 while it runs, 3 once done. */
    class NamedCallback(first: String, second: suspend () -> Boolean) {
        val label: String = first
        val config: suspend () -> Boolean = second
        var stage: Int = 1
    }
}
