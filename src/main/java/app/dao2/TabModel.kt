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
    val stateName: CharSequence = state
    var state: Int = 0
    var order: Int = 0
    var iconId: Int = 0
    var target: String = ""
    var extra: CharSequence = ""
    var tag: CharSequence = ""
    var note: String = ""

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
    class NamedCallback(val label: String, val config: suspend () -> Boolean) {
        var stage: Int = 1
    }
}
