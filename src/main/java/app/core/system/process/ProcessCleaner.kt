package app.core.system.process

/** The background-process cleaner under the name that the battery pop-up uses. */
typealias ProcessCleaner = app.crash.report.ProcessUtils
