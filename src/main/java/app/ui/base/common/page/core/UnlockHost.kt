package app.ui.base.common.page.core

/** The page that hosts an embedded fragment and closes when the fragment asks. */
interface UnlockHost {
    fun close()
}
