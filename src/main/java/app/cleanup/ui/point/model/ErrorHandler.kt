package app.cleanup.ui.point.model

// Errors of the permission request are ignored.
object ErrorHandler : Function1<Throwable, Unit> {
    override operator fun invoke(it: Throwable) {
    }
}
