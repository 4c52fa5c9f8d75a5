package app.battery.charge.lock.screen

// The lock-screen settings and their value log (app.lockscreen.kl.AppSettings) under the name that the charge screen uses.
typealias AppSettings = app.lockscreen.kl.AppSettings
