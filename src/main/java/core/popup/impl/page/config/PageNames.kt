package core.popup.impl.page.config

/** Titles of the pop-up pages; hidden like the launcher's other keys (SettingKeys) and not known here, so they read as empty. */
object PageNames {
    const val watchedTitle = ""
}
