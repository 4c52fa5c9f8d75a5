package app.core.common.tools.helpers.text

// The keyword highlight of a pop-up's message, under the name that the pop-up actions use.
typealias NotificationBuilder = app.base.common.ui.text.NotificationBuilder
