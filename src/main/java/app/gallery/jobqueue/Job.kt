package app.gallery.jobqueue

interface Job {
    fun execute(): Boolean

    // The step under the name that CompletelyDeleteJob writes it by.
    fun doJob(): Boolean = execute()
    class ValueHolder(var value: Any)
}
