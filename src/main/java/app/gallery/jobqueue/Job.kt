package app.gallery.jobqueue

interface Job {
    fun execute(): Boolean
    class ValueHolder(var value: Any)
}
