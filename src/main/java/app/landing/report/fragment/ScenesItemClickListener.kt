package app.landing.report.fragment

// The scene entry's click listener (SceneClickListener) under the name that ReportHeaderFragment uses.
typealias ScenesItemClickListener = SceneClickListener
