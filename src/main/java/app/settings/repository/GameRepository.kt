package app.settings.repository

/** The award config, under the name that the game view model keeps as its repository. */
typealias GameRepository = app.award.config.AwardConfig
