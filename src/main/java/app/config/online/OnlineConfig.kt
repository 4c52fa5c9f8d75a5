package app.config.online

// The online settings, as the session code names them.
typealias OnlineConfig = AdModel

typealias OnlineConfigData = AdModel
