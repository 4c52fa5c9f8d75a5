/*
 * Lets callers cancel a coroutine job through cancelJob, with no cause.
 */
package app.job.util

import kotlinx.coroutines.Job

fun Job.cancelJob() = cancel()
