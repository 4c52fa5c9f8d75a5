package app.common.core.util.task.step

/** One step of a scene's running animation; run() does its work and returns once it is done. */
interface Step {
    suspend fun run()
}
