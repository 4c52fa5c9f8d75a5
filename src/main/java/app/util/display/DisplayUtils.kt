package app.util.display

// The display helpers under the name that FeedAdapter2 imports.
typealias DisplayUtils = app.base.util.ui.view.display.DisplayUtils
