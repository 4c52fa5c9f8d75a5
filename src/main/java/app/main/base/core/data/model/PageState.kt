package app.main.base.core.data.model

/** Whether a page's last load brought content. */
class PageState {
    var loaded: Boolean = false
}
