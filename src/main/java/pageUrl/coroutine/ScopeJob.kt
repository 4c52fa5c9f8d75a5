package pageUrl.coroutine

/** The scene registry's scheduler job, under the package that it imports it from. */
typealias ScopeJob = app.job.ScopeJob
