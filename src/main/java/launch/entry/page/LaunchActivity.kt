package launch.entry.page

// The launcher activity (MainActivity) under the name that the download progress handler uses.
typealias LaunchActivity = app.main.MainActivity
