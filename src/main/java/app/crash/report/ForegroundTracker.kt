package app.crash.report

/** The process helper under the name that BatteryLifecycleCallbacks asks whether the app is in front. */
typealias ForegroundTracker = ProcessUtils
