package core.popup.impl.page.config

/** Titles of the pop-up pages. */
object PageNames {
    const val watchedTitle = "watched"
}
