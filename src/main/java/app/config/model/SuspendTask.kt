/*
 * Names a suspending Boolean block; state starts at 1, outside equality.
 */
package app.config.model

/** suspend 任务定义。 */
data class SuspendTask(
        val name: String,
        val block: suspend () -> Boolean
) {
    var state: Int = 1
}
