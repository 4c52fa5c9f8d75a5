/*
 * Wraps one new config; invokeSuspend passes it to OnlineConfig.storeSession.
 */
package app.config.online

/**
 * 应用新配置的任务
 */
internal class ConfigUpdateJob(
    val value: OnlineConfigData,
) {
    fun invokeSuspend() {
        OnlineConfig.storeSession(value)
    }
}
