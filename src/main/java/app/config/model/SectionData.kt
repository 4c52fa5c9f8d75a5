package app.config.model

/** A scene's task list: its title, subtitle and the tasks that it runs one after another. */
data class SectionData(
    val title: String,
    val subtitle: String,
    val items: List<SuspendTask>?
)
