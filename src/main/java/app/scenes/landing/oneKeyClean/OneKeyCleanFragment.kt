package app.scenes.landing.oneKeyClean

/** The one-key-clean landing: it shows the one scene that the landing picked, as ReportContentFragment does. */
typealias OneKeyCleanFragment = ReportContentFragment
