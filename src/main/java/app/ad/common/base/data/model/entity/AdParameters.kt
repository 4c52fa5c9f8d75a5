package app.ad.common.base.data.model.entity

// An ad request under the name that the config loader builds its preload requests with.
typealias AdParameters = ad.config.AdRequest
