package app.sdk.base.ad.manager

// The ad launcher (opens the ad page with its params) under the name that these callers use.
typealias AdManager = ad.dialog.AdLauncher
