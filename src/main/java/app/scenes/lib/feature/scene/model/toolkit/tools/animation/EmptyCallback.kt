package app.scenes.lib.feature.scene.model.toolkit.tools.animation

/** An animation-end callback that does nothing. */
class EmptyCallback : () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyCallback()
    }
}
