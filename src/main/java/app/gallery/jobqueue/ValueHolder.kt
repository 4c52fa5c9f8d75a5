package app.gallery.jobqueue

/** The job's value holder under the name that the preview's delete listener imports. */
typealias ValueHolder = Job.ValueHolder
