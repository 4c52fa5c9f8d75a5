package app.config.online

/** Runs once the online config is saved in the kv store; nothing more is left to do then. */
internal object ConfigSavedAction : () -> Unit {
    override fun invoke() {}
}
