package newtab.tabs.badge

// A tab view that shows a badge, as the tab views name it.
typealias PresenterView = BadgeTarget
