package app.job

/** A coroutine job kept so that it can be cancelled: the guide's auto-dismiss timer. */
typealias ScopeJob = kotlinx.coroutines.Job
