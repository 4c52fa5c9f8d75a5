package core.popup.impl.page.config

/** Posted on the event bus when a pop-up page with content is dismissed. */
class PopupDismissEvent
