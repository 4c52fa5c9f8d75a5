package app.download.progress

/** What a download's progress is shown in: ProgressObserver moves this dialog's bar. */
class ProgressTracker(val dialog: PresenterView)
