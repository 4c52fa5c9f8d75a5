package app.battery.charge.ads.config.model

// The app's settings (ads.config.model.AppSettings, with its RuleItem) under the name that the charge screen uses.
typealias SceneRecord = ads.config.model.AppSettings
