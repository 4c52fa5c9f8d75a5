package app.di.providers

// The keyword highlight of a pop-up's message, under the name that the pop-up scans use.
typealias NotificationBuilder = app.base.common.ui.text.NotificationBuilder
