package app.battery.charge.lock.screen

// The app's settings (ads.config.model.AppSettings) under the name that the charge screen uses.
typealias AppSettings = ads.config.model.AppSettings
