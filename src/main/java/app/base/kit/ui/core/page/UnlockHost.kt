package app.base.kit.ui.core.page

/** The page that hosts an unlock fragment and closes when the fragment ends. */
interface UnlockHost {
    fun closePage()
}
